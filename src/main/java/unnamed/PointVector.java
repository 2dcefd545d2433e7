package unnamed;

/**
 * A 2-D point or vector of floats.
 */
public class PointVector {
    private float x;
    private float y;

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Adds other to this vector in place. */
    public void add(PointVector other) {
        x += other.x;
        y += other.y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float length() {
        return (float) Math.hypot(x, y);
    }

    /**
     * The signed angle in radians, in (-pi, pi], that turns a onto b. In screen coordinates (y
     * down) a positive angle turns clockwise, as Matrix.postRotate does.
     */
    public static float angleBetween(PointVector a, PointVector b) {
        // Uses the cross product for sine and the dot product for cosine. E.g. a = (1, 0) and b =
        // (0, 1) give pi/2, a clockwise quarter turn on screen.
        double angle = Math.atan2(a.x * b.y - a.y * b.x, a.x * b.x + a.y * b.y);
        // atan2 can give -pi when the vectors point opposite ways. Mapping it to pi keeps the
        // range (-pi, pi].
        return (float) (angle <= -Math.PI ? Math.PI : angle);
    }
}
