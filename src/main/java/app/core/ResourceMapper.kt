/*
 * Serves many one-argument functions through one class whose kind picks what invoke does:
 * night-mode checks, entry formatting, serializer lookup, JSON element descriptors, SQLite
 * statement execution, casts and value consumers. Branches that use the argument cast it hard and
 * throw on a wrong type, except kinds 11 and 12, which safe-cast and yield null.
 */
package app.core

import android.content.res.Configuration
import android.content.res.Resources
import app.equalizer.ui.i1_2

class ResourceMapper(val kind: Int) : Function1<Any?, Any?> {
	
	fun isNightMode(resources: Resources): Boolean = when (kind) {
		// uiMode 0x21 masked with 0x30 gives 0x20, equal to UI_MODE_NIGHT_YES, so true; kind 1
		// skips the check and answers true.
		0 -> (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
		else -> true
	}
	
	fun formatEntry(entry: Map.Entry<*, *>): String = when (kind) {
		// Kind 3 writes two spaces, the key's a, " = " and the value; kind 18 lets vc.d0_2.a write
		// the String key, then appends ':' and the value.
		3 -> "  " + (entry.key as c1.e_2).a + " = " + entry.value
		else -> {
			val key = entry.key as String
			val value = entry.value as uc.j_2
			val builder = StringBuilder()
			vc.d0_2.a(builder, key)
			builder.append(':').append(value).toString()
		}
	}
	
	@Suppress("UNCHECKED_CAST")
	fun lookupSerializer(type: dc.c_2<*>): qc.c_2<*>? = when (kind) {
		// Both kinds try w8.c_2.s, then the i1_2.a map; kind 15 also passes a found serializer
		// through w3.a_2.r, keeping null as null.
		14 -> w8.c_2.s(type) ?: (i1_2.a[type] as qc.c_2<*>?)
		else -> {
			val serializer: qc.c_2<*>? = w8.c_2.s(type) ?: (i1_2.a[type] as qc.c_2<*>?)
			if (serializer != null) w3.a_2.r(serializer) else null
		}
	}
	
	fun consumeValue(event: af.g_2) {
		when (kind) {
			19 -> {
				// Throws if b holds a non-Boolean; any non-null Boolean, true or false, clears
				// q8.b_2.a.
				val value = event.b as Boolean?
				if (value != null) {
					q8.b_2.a = null
				}
			}
			
			20, 23, 24, 27 -> {
				return
			}
			
			else -> {
				// Kind 28 only casts b, so a non-Int value throws and an Int is ignored.
				event.b as Int?
			}
		}
	}
	
	fun describeJsonElement(builder: rc.a_2) {
		when (kind) {
			16 -> {
				return
			}
			
			else -> {
				// Kind 17 registers the five element names in this order, each with a uc.l_2
				// around the matching shared ProviderLambda descriptor supplier.
				rc.a_2.a(builder, "JsonPrimitive", uc.l_2(ProviderLambda.JSON_PRIMITIVE_DESCRIPTOR))
				rc.a_2.a(builder, "JsonNull", uc.l_2(ProviderLambda.JSON_NULL_DESCRIPTOR))
				rc.a_2.a(builder, "JsonLiteral", uc.l_2(ProviderLambda.JSON_LITERAL_DESCRIPTOR))
				rc.a_2.a(builder, "JsonObject", uc.l_2(ProviderLambda.JSON_OBJECT_DESCRIPTOR))
				rc.a_2.a(builder, "JsonArray", uc.l_2(ProviderLambda.JSON_ARRAY_DESCRIPTOR))
			}
		}
	}
	
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> isNightMode(p1 as Resources)
		1 -> isNightMode(p1 as Resources)
		2 -> emptyList<Any?>()
		3 -> formatEntry(p1 as Map.Entry<*, *>)
		4 -> (p1 as e2.b_2).B()
		5 -> (p1 as e2.b_2).M()
		6 -> (p1 as e2.b_2).z()
		7 -> null
		// executeInsert returns the new row ID or -1, and executeUpdateDelete the count of
		// affected rows.
		8 -> (p1 as androidx.sqlite.db.SupportSQLiteStatement).executeInsert()
		9 -> (p1 as androidx.sqlite.db.SupportSQLiteStatement).executeUpdateDelete()
		10 -> p1 as String
		11 -> p1 as? kotlinx.coroutines.CoroutineDispatcher
		12 -> p1 as? kotlinx.coroutines.ExecutorCoroutineDispatcher
		13 -> null
		14, 15 -> lookupSerializer(p1 as dc.c_2<*>)
		16, 17 -> describeJsonElement(p1 as rc.a_2)
		18 -> formatEntry(p1 as Map.Entry<*, *>)
		19, 20, 23, 24, 27, 28 -> consumeValue(p1 as af.g_2)
		21, 22, 25, 26 -> Unit
		else -> {
			(p1 as Number).toFloat()
			Unit
		}
	}
	
	companion object {
		val NIGHT_MODE_CHECK: ResourceMapper = ResourceMapper(0)
		val ALWAYS_TRUE: ResourceMapper = ResourceMapper(1)
		val NO_MIGRATIONS: ResourceMapper = ResourceMapper(2)
		val PREFERENCE_ENTRY_FORMATTER: ResourceMapper = ResourceMapper(3)
		val LINE_IDENTITY: ResourceMapper = ResourceMapper(10)
		val SAFE_CAST: ResourceMapper = ResourceMapper(11)
		val SAFE_ELEMENT_CAST: ResourceMapper = ResourceMapper(12)
		val ERROR_IGNORER: ResourceMapper = ResourceMapper(13)
		val SERIALIZER_LOOKUP: ResourceMapper = ResourceMapper(14)
		val NULLABLE_SERIALIZER_LOOKUP: ResourceMapper = ResourceMapper(15)
		val EMPTY_DESCRIPTOR_BUILDER: ResourceMapper = ResourceMapper(16)
		val JSON_ELEMENT_DESCRIPTOR_BUILDER: ResourceMapper = ResourceMapper(17)
		val JSON_ENTRY_FORMATTER: ResourceMapper = ResourceMapper(18)
		val FLAG_RESET: ResourceMapper = ResourceMapper(19)
		val IGNORE_RESULT: ResourceMapper = ResourceMapper(20)
		val STRING_CHECK: ResourceMapper = ResourceMapper(21)
		val TEXT_CHECK: ResourceMapper = ResourceMapper(22)
		val RESULT_CONSUMER: ResourceMapper = ResourceMapper(23)
		val RESULT_LISTENER: ResourceMapper = ResourceMapper(24)
		val ALBUM_COUNT_CHECK: ResourceMapper = ResourceMapper(25)
		val ALBUM_COUNT_LISTENER: ResourceMapper = ResourceMapper(26)
		val RESULT_OBSERVER: ResourceMapper = ResourceMapper(27)
		val COUNT_CONSUMER: ResourceMapper = ResourceMapper(28)
		val FLOAT_CONSUMER: ResourceMapper = ResourceMapper(29)

		/** The shared instances under the names their callers use. */
		@JvmField val renameLabel: ResourceMapper = STRING_CHECK
		@JvmField val shareLabel: ResourceMapper = TEXT_CHECK
		@JvmField val renameHandler: ResourceMapper = STRING_CHECK
		/**
		 * New lambdas delegating to kinds 25 and 26, so they are distinct objects that still
		 * return Unit.
		 */
		@JvmField val ALBUMS: (Any?) -> Unit = { ALBUM_COUNT_CHECK(it) }
		@JvmField val ARTISTS: (Any?) -> Unit = { ALBUM_COUNT_LISTENER(it) }
	}
}
