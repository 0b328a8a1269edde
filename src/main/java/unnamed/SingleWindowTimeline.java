/*
 * Reports exactly one window and one period, both marked as placeholders. fillWindow fills the
 * caller's WindowInfo with the stored entry, and fillPeriod describes period 0 using
 * PlaceholderSource.UID. indexOfUid recognises only that UID.
 */
package unnamed;

/**
 * A trivial timeline with a single window.
 */
public final class SingleWindowTimeline extends TimelineBase {
  public final MediaEntry window;

  public SingleWindowTimeline(MediaEntry window) {
    this.window = window;
  }

  @Override
  public final int windowCount() {
    return 1;
  }

  @Override
  public final int periodCount() {
    return 1;
  }

  @Override
  public final WindowInfo fillWindow(
      int windowIndex,
      WindowInfo window,
      long defaultPositionProjectionUs) {
    // windowIndex and defaultPositionProjectionUs are ignored; the object passed in is filled in
    // place and returned.
    window.set(
        WindowInfo.DEFAULT_UID,
        this.window,
        null,
        -9223372036854775807L,
        -9223372036854775807L,
        -9223372036854775807L,
        false,
        true,
        null,
        0L,
        -9223372036854775807L,
        0,
        0,
        0L);
    window.placeholder = true;
    return window;
  }

  @Override
  public final Object uidAt(int periodIndex) {
    return PlaceholderSource.UID;
  }

  @Override
  public final PeriodInfo fillPeriod(
      int periodIndex,
      PeriodInfo period,
      boolean setIds) {
    // When setIds is false, the id and uid are null; only a caller that asks for ids gets 0 and
    // PlaceholderSource.UID.
    period.set(
        setIds ? Integer.valueOf(0) : null,
        setIds ? PlaceholderSource.UID : null,
        0,
        -9223372036854775807L,
        0L,
        PeriodExtras.EMPTY,
        true);
    return period;
  }

  @Override
  public final int indexOfUid(Object uid) {
    // The comparison is by reference, so only that exact UID object gives index 0, and every other
    // object gives -1.
    return uid == PlaceholderSource.UID ? 0 : -1;
  }
}
