package app.resolve.scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

/** What a deferred lookup reaches: the trace's components and their lookup tracker. */
class ResolutionContext(@JvmField val trace: Trace) {
    class Trace(@JvmField val components: Components)

    class Components(@JvmField val lookupTracker: LookupTracker)

    fun interface LookupTracker {
        fun registerLookup(descriptor: ClassifierDescriptor, location: SourceElement)
    }
}
