/*
 * Wraps Gson's per-type adapters so that members holding null are dropped from written JSON
 * objects unless their name is in a shared static list; reading passes straight through. The
 * companion functions edit that list, which is matched by member name across every object type
 * this Gson instance writes.
 */
package com.dradalia.talsaro.network.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.reflect.TypeToken

class NullableAdapterFactory : TypeAdapterFactory {
	override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> = object : TypeAdapter<T>() {
		val delegateAdapter = gson.getDelegateAdapter(this@NullableAdapterFactory, type)
		val elementAdapter = gson.getAdapter(JsonElement::class.java)

		override fun read(inReader: JsonReader): T = delegateAdapter.read(inReader)

		override fun write(out: JsonWriter, value: T?) {
			// The next adapter in the chain builds the tree first, so null members can be pruned
			// before anything is written.
			val tree = delegateAdapter.toJsonTree(value)

			if (tree.isJsonObject) {
				val rebuild = tree.asJsonObject
				val iterator = rebuild.keySet().iterator()

				// null 값인 멤버는 등록된 이름이 아니면 제거합니다.
				while (iterator.hasNext()) {
					val key = iterator.next()

					if (rebuild[key] is JsonNull && key !in sSerializeNullMembers)
						iterator.remove()
				}

				val set = out.serializeNulls
				// Forcing serializeNulls keeps the registered null members in the output, and the
				// caller's own setting is restored afterwards.
				out.serializeNulls = true
				elementAdapter.write(out, rebuild)
				out.serializeNulls = set
			} else
				delegateAdapter.write(out, value)
		}
	}

	companion object {
		private val sSerializeNullMembers: MutableList<String> = ArrayList()

		@JvmStatic
		fun addSerializeNullMembers(vararg strings: String) {
			sSerializeNullMembers.addAll(strings.toList())
		}

		@JvmStatic
		fun setSerializeNullMembers(vararg strings: String) {
			sSerializeNullMembers.clear()
			addSerializeNullMembers(*strings)
		}

		@JvmStatic
		fun clearSerializeNullMembers(): Unit = sSerializeNullMembers.clear()
	}
}
