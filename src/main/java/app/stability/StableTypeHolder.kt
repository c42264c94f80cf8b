package app.stability

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/**
 * A callable member descriptor that also implements MemberProvider.
 */
interface StableTypeHolder : CallableMemberDescriptor, MemberProvider
