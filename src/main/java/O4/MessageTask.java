package O4;

/**
 * screens.MessageTask as G2's files name it.
 */
public final class MessageTask extends screens.MessageTask {
    public MessageTask(StringBuilder text, O.MessageHost host, Z3.c_2 completion) {
        super(text, host, completion);
    }
}
