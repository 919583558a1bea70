/*
 * Has two paths, chosen by kind. Kind 0 reads a static field to return an object class's singleton
 * and returns null for other classes. Any other kind gathers a container's constructors or
 * same-named functions and keeps those whose computed JVM signature equals the expected one. It
 * returns the match only when exactly one exists, and otherwise throws MemberNotFoundException
 * listing every candidate.
 */
package app.reflect

import classids.classIdOf
import companions.isIntrinsicCompanionObject
import descriptors.DescriptorKind
import descriptors.FunctionDescriptor
import java.lang.reflect.Field
import jvm.jvmDescriptorOf
import names.NameFactory
import valueclasses.isValueClass

/**
 * Lazily resolves, depending on [kind], either the instance of an object class (kind 0)
 * or the single function or constructor of a container that matches a JVM signature (any other kind).
 */
internal class MemberResolver(
    private val source: Any,
    private val kind: Int,
    private val extra: Any?
) : () -> Any? {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // On this path, source must be ReflectedClass.Details and extra the owning
                // ReflectedClass, or the casts throw ClassCastException.
                val descriptor = (source as ReflectedClass.Details).descriptor
                if (descriptor.kind == DescriptorKind.OBJECT) {
                    val owner = extra as ReflectedClass
                    // companion objects are held in a field of the enclosing class named after them
                    val field: Field = if (descriptor.isCompanionObject && !isIntrinsicCompanionObject(descriptor)) {
                        owner.jClass.enclosingClass.getDeclaredField(descriptor.name.asString())
                    } else {
                        owner.jClass.getDeclaredField("INSTANCE")
                    }
                    // Reading a static field takes a null receiver; the value held there is the
                    // singleton instance.
                    field.get(null) as Any
                } else {
                    null
                }
            }
            else -> {
                // Here source supplies the container and expected signature, and extra is the
                // member name, where "<init>" selects constructors.
                val crudMetadata = source as LoadRelatedContinuation
                val owner = crudMetadata.container
                val jvmSignature = crudMetadata.signature
                val name = extra as String

                val sameSignatureFunctions = mutableListOf<FunctionDescriptor>()
                // allMembers keeps every candidate, matching or not, and is used only to list them
                // in the error message.
                val allMembers = if (name == "<init>") {
                    val constructors = owner.getConstructorDescriptors().toList()
                    sameSignatureFunctions += constructors.filter { constructorDescriptor ->
                        val signature =
                            if (constructorDescriptor.isPrimary && isValueClass(constructorDescriptor.containingDeclaration)) {
                                // value class constructors are "constructor-impl" methods; their signature ends in the class type instead of V
                                val implSignature = SignatureLoader.signatureOf(constructorDescriptor).asString()
                                // For example, constructor-impl(I)V loses its trailing V and gains
                                // the class's descriptor, so it can be compared with the expected
                                // signature.
                                require(implSignature.startsWith("constructor-impl") && implSignature.endsWith(")V")) {
                                    "Invalid signature of $constructorDescriptor: $implSignature"
                                }
                                implSignature.removeSuffix("V") +
                                    jvmDescriptorOf(classIdOf(constructorDescriptor.containingDeclaration)!!.asString())
                            } else {
                                SignatureLoader.signatureOf(constructorDescriptor).asString()
                            }
                        signature == jvmSignature
                    }
                    constructors
                }
                else {
                    val functions = owner.getFunctions(NameFactory.box(name)).also { collection ->
                        sameSignatureFunctions += (collection).filter { function ->
                            SignatureLoader.signatureOf(function).asString() == jvmSignature
                        }
                    }
                    functions
                }

                // No match and more than one match both lead to the exception, so only one
                // unambiguous member is ever returned.
                if (sameSignatureFunctions.size == 1) {
                    sameSignatureFunctions.first()
                }
                else {
                    val membersText = allMembers.joinToString("\n") {
                        it.toString()
                    }
                    // A container with no candidates at all gets "no members found" instead of an
                    // empty list.
                    throw MemberNotFoundException("Function '$name' (JVM signature: $jvmSignature) not resolved in $owner:"
                        + if (membersText.isEmpty()) " no members found" else "\n$membersText")
                }
            }
        }
}
