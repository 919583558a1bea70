/*
 * Supplies the supertypes of a function-like class. computeSupertypes casts the descriptor to
 * FunctionClassDescriptor and builds one supertype through SupertypeFactory, passing true only for
 * the suspend kind. Every other kind yields an empty list.
 */
package functions

import types.FunctionDescriptor
import descriptors.ClassDescriptor
import supertypes.SupertypeFactory
import typeconstructors.AbstractSupertypes
import context.ModuleContext

/** A list of supertypes for a function-like class. */
class FunctionClassSupertypes(
    moduleContext: ModuleContext,
    descriptor: ClassDescriptor
) : AbstractSupertypes(moduleContext, descriptor) {

    override fun computeSupertypes(): List<FunctionDescriptor> {
        // A descriptor of any other class makes this cast throw ClassCastException.
        val functionDescriptor = descriptor as FunctionClassDescriptor
        return when (functionDescriptor.functionKind) {
            FunctionKind.FunctionKindNormal -> {
                listOf(SupertypeFactory.create(functionDescriptor, false))
            }
            FunctionKind.FunctionKindSuspend -> {
                listOf(SupertypeFactory.create(functionDescriptor, true))
            }
            else -> {
                listOf()
            }
        }
    }
}
