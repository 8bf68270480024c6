package widgets

import android.content.Context

// Content loaded in the background (LoaderTask runs it).
interface ContentLoader {
    suspend fun load(context: Context)
}
