/*
 * Declares name-based lookups for what a scope contributes: a variable or classifier name resolves
 * to at most one descriptor, a function name to a collection, and three further methods return the
 * name sets. The EmptyScope object answers every lookup with null or an empty collection.
 */
package app.resolve.scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

interface DeclarationScope {
    object EmptyScope : DeclarationScope {
        override fun getContributedVariables(name : Name) = null

        override fun getContributedClassifier(name : Name) = null

        override fun getContributedFunctions(name : Name) = emptyList<FunctionDescriptor>()

        override fun getFunctionNames() = emptySet<Name>()

        override fun getVariableNames() = emptySet<Name>()

        override fun getClassifierNames() = emptySet<Name>()
    }

    /**
     * Null means the scope holds no property under this name.
     */
    fun getContributedVariables(name : Name) : PropertyDescriptor?

    fun getContributedFunctions(name : Name) : Collection<FunctionDescriptor>

    fun getContributedClassifier(name : Name) : ClassifierDescriptor?

    fun getFunctionNames() : Set<Name>

    fun getVariableNames() : Set<Name>

    fun getClassifierNames() : Set<Name>
}
