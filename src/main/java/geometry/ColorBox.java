package geometry;

// A Compose Color, boxed: packedValue is its packed value.
public final class ColorBox {
    public final long packedValue;

    public ColorBox(long packedValue) {
        this.packedValue = packedValue;
    }
}
