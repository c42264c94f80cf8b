/*
 * Joins the callable member descriptor contract and the deserialized member descriptor contract,
 * imported as MemberProvider, in one type.
 */
package app.stability

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor as MemberProvider

interface StableTypeHolder : CallableMemberDescriptor, MemberProvider
