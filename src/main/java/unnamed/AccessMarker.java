package unnamed;

/** Type of a public constructor's second parameter, which is never read. */
public final class AccessMarker {
}
