package O4;

import kotlin.coroutines.Continuation;

/**
 * screens.MessageTask as G2's files name it.
 */
public final class MessageTask extends screens.MessageTask {
    public MessageTask(StringBuilder text, O.MessageHost host, Continuation completion) {
        super(text, host, completion);
    }
}
