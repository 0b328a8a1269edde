package unnamed;

import java.util.Collection;

/**
 * Adds the member kind and the overridden members to MemberInfo.
 */
public interface CallableMemberInfo extends MemberInfo {
    // 2 is a fake override.
    int getKind();

    Collection getOverridden();
}
