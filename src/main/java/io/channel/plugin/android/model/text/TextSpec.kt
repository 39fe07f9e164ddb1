/*
 * Describes text either as a fixed value or as a translation key that is resolved against a
 * Context when getText runs.
 */
package io.channel.plugin.android.model.text

import android.content.Context
import com.dordavel.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.extension.translate

sealed interface TextSpec {
  fun getText(context: Context): CharSequence?

  data class Plain(
    private val text: CharSequence?,
  ) : TextSpec {
    override fun getText(context: Context): CharSequence? = text
  }

  data class Translate @JvmOverloads constructor(
    private val translationKey: String?,
    private val mapper: (String) -> CharSequence? = { it }
  ) : TextSpec {
    override fun getText(context: Context): CharSequence? {
      // A failing settings lookup gives a null language instead of throwing, and translate
      // receives that null.
      val language = runCatching { SettingsStore.get().language.get() }.getOrNull()
      // A null key returns null without calling the mapper.
      return translationKey?.let {
        // The mapper runs on the translation.
        it.translate(context, language).let(mapper)
      }
    }

  }
}
