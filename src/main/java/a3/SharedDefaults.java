package a3;

/**
 * androidx.emoji2.text.flatbuffer.Utf8's shared default codec (new SharedDefaults(8) stands for
 * new Utf8Safe() in an R8-merged class); the build has no flatbuffer classes to hand on to.
 */
public final class SharedDefaults {
    public static SharedDefaults instance;

    public SharedDefaults(int kind) {
    }
}
