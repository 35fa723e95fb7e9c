package app.resolve.scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

/**
 * Deferred action that registers a lookup of [descriptor] at [location]
 * with the lookup tracker reachable from [context]. Always yields null.
 */
class RegisterLookupAction(
    @JvmField val context : ResolutionContext,
    @JvmField val descriptor : ClassifierDescriptor,
    @JvmField val location : SourceElement,
) : () -> Nothing?{
    /**
     * Nothing? admits only null and is a subtype of every nullable type, so this fits any
     * nullable-result slot.
     */
    override operator fun invoke() : Nothing? {
        context.trace.components.lookupTracker.registerLookup(descriptor, location)
        return null
    }
}
