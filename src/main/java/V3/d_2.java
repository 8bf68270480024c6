package V3;

// A kotlin.* value that ModuleScreenContent.run keeps across suspension; the files show nothing of it.
public final class d_2 {
}
