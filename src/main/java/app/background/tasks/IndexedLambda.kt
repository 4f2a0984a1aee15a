package app.background.tasks

import descriptors.DescriptorImpl
import descriptors.ContextualKind
import descriptors.StringKind
import serializers.PolySerializer

/** Builder step of a descriptor; [caseId] 9 gives the polymorphic descriptor its "type" and "value" elements. */
class IndexedLambda(@JvmField val receiver: Any?, @JvmField val caseId: Int) : (DescriptorImpl) -> Unit {
    override fun invoke(builder: DescriptorImpl) {
        if (caseId == 9) {
            val baseName = (receiver as PolySerializer).baseClass.simpleName
            builder.addElement("type", DescriptorImpl("kotlin.String", StringKind, emptyArray()))
            builder.addElement("value", DescriptorImpl("kotlinx.serialization.Polymorphic<$baseName>", ContextualKind, emptyArray()))
        }
    }
}
