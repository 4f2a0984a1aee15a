package text.search;

/** The match source of DualSequence's second form; nothing reads a member of it. */
public final class MatchFinder {
}
