/*
 * Kotlin predicate over string entries: invoke asks MultiRoleHolder.isTimestampAtOrAfter whether
 * an entry's timestamp is at or after since.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TimestampFilter implements Function1<String, Boolean> {
    public final MultiRoleHolder holder;
    public final long since;

    public TimestampFilter(MultiRoleHolder holder, long since) {
        this.holder = holder;
        this.since = since;
    }

    @Override
    public Boolean invoke(String entry) {
        return MultiRoleHolder.isTimestampAtOrAfter(since, entry);
    }
}
