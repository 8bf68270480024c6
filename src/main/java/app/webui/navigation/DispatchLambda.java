/*
 * Acts as one Function1 that routes each call by selector. The selector decides the payload's type
 * and which branch runs. Branches cover navigation option blocks, JS prompt confirmation, serving
 * asset and root-confined files to a WebView, script injection, text state and clipboard updates,
 * JSON element lookup, collection and map element formatting, console errors and journal error
 * flags. Any selector outside 0 to 11 builds a BackPressRelease.
 */
package app.webui.navigation;

import A.BackPressRelease;

import kotlin.jvm.functions.Function1;

import C2.WebResponses;

import androidx.compose.ui.platform.ClipboardManager;

import androidx.compose.ui.text.AnnotatedString;

import androidx.navigation.NavOptionsBuilder;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;

import android.content.res.AssetManager;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.WebResourceResponse;

import com.garnolio.mmrl.webui.interfaces.WebUIConsole;
import com.garnolio.mmrl.webui.model.ModId;

import d5.MimeTypes;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.text.StringsKt;

import com.topjohnwu.superuser.io.SuFile;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;

public final class DispatchLambda implements Function1<Object, Object> {
	public final int selector;
	public final Object payload;

	public DispatchLambda(int selector, Object payload) {
		this.selector = selector;
		this.payload = payload;
	}

	@Override
	public final Object invoke(Object p0) {
		WebResourceResponse createWebResourceResponse;
		// The casts in each branch assume the payload and argument types that belong to its
		// selector. A mismatched pair throws ClassCastException.
		switch (selector) {
			case 0: {
				NavOptionsBuilder builder = (NavOptionsBuilder) p0;
				Intrinsics.checkNotNullParameter(builder, "$this$navigate");
				Function1 block = (Function1) payload;
				// The block receives the holder, not the raw NavOptionsBuilder.
				block.invoke(new NavBuilderHolder(builder));
				return Unit.INSTANCE;
			}
			case 1: {
				String it = (String) p0;
				JsPromptResult result = (JsPromptResult) payload;
				Intrinsics.checkNotNullParameter(result, "$result");
				Intrinsics.checkNotNullParameter(it, "it");
				result.confirm(it);
				return Unit.INSTANCE;
			}
			case 2: {
				AssetManager assetManager = (AssetManager) payload;
				String path = (String) p0;
				Intrinsics.checkNotNullParameter(path, "path");
				try {
					// Asset names are relative, so one leading slash is stripped. For example,
					// "/index.html" opens "index.html".
					InputStream open = assetManager.open(StringsKt.removePrefix(path, "/"));
					Intrinsics.checkNotNullExpressionValue(open, "open(...)");
					String mimeType = MimeTypes.guess(path);
					// The MIME type is guessed from the path, and the encoding is left null.
					createWebResourceResponse = new WebResourceResponse(mimeType, null, open);
				} catch (IOException e) {
					Log.e("assetsPathHandler", "Error opening asset path: ".concat(path), e);
					// A failed open yields the shared empty response, never null.
					createWebResourceResponse = WebResponses.EMPTY;
				}
				return createWebResourceResponse;
			}
			case 3: {
				SuFile root = (SuFile) payload;
				String path = (String) p0;
				Intrinsics.checkNotNullParameter(path, "path");
				WebResourceResponse webResourceResponse = null;
				// Paths whose ".." segments climb above the root are refused before any file is
				// built.
				if (!isWithinRoot(path)) {
					Log.e("suPathHandler", "Path outside webroot: ".concat(path));
					return null;
				}
				try {
					SuFile file = new SuFile(root, path);
					// On IOException this stays null, so the caller gets null as well.
					webResourceResponse = WebResponses.forFile(file, null);
				} catch (IOException e) {
					Log.e("suPathHandler", "Error opening webroot path: ".concat(path), e);
				}
				return webResourceResponse;
			}
			case 4: {
				StringBuilder sb = (StringBuilder) p0;
				H2.WebUiOptions options = (H2.WebUiOptions) payload;
				Intrinsics.checkNotNullParameter(options, "$options");
				Intrinsics.checkNotNullParameter(sb, "$this$addInjection");
				StringBuilder opened = sb.append("<script data-internal-configurable type=\"module\">").append('\n');
				ModId modId = options.modId;
				// For a sanitized id "m", this emits the line
				// "$m.setLightStatusBars(!$m.isDarkMode())" inside the module script.
				opened.append("$" + modId.getSanitizedId() + ".setLightStatusBars(!$" + modId.getSanitizedId() + ".isDarkMode())").append('\n').append("</script>").append('\n');
				return Unit.INSTANCE;
			}
			case 5: {
				String it = (String) p0;
				Intrinsics.checkNotNullParameter(it, "it");
				((S4.TextFieldState) payload).text.setValue(it);
				return Unit.INSTANCE;
			}
			case 6: {
				// Builds the text with empty span and paragraph style lists.
				AnnotatedString text = new AnnotatedString((String) p0, CollectionsKt.emptyList(), CollectionsKt.emptyList());
				ClipboardManager receiver = (ClipboardManager) payload;
				receiver.setText(text);
				return Unit.INSTANCE;
			}
			case 7: {
				JSONArray array = (JSONArray) payload;
				int index = ((Integer) p0).intValue();
				try {
					// getJSONObject throws when the index is out of range or the element is not an
					// object.
					return array.getJSONObject(index);
				} catch (JSONException e) {
					// Rethrown unchanged, as invoke cannot declare the checked exception.
					throw sneakyThrow(e);
				}
			}
			case 8: {
				Object collection = (AbstractCollection) payload;
				// A self-reference prints as a placeholder, so formatting a collection that
				// contains itself does not recurse.
				return p0 == collection ? "(this Collection)" : String.valueOf(p0);
			}
			case 9: {
				Map.Entry entry = (Map.Entry) p0;
				Intrinsics.checkNotNullParameter(entry, "it");
				AbstractMap map = (AbstractMap) payload;
				StringBuilder sb = new StringBuilder();
				Object key = entry.getKey();
				// Key and value are checked separately. A map stored as its own value prints as
				// "k=(this Map)".
				if (key == map) {
					key = "(this Map)";
				}
				StringBuilder head = sb.append(key).append('=');
				Object value = entry.getValue();
				if (value == map) {
					value = "(this Map)";
				}
				return head.append(value).toString();
			}
			case 10: {
				return WebUIConsole.error((WebUIConsole) payload, (String) p0);
			}
			case 11: {
				IOException error = (IOException) p0;
				((f2.JournalCache) payload).hasJournalErrors = true;
				return Unit.INSTANCE;
			}
			default: {
				Intrinsics.checkNotNullParameter((DisposableEffectScope) p0, "$this$DisposableEffect");
				// This branch also serves as the fallback for every unlisted selector.
				return new BackPressRelease(13, (nav.NavigationController) payload);
			}
		}
	}

	/**
	 * Counts directory depth over the "/" segments. Empty and "." segments are skipped, and
	 * "a/../b" goes 1, 0, 1 and passes. "../x" drops to -1 and fails, and so does "a/../../x".
	 */
	private static boolean isWithinRoot(String path) {
		int depth = 0;
		for (String segment : path.split("/")) {
			if (segment.equals("..")) {
				if (--depth < 0) {
					return false;
				}
			} else if (!segment.isEmpty() && !segment.equals(".")) {
				depth++;
			}
		}
		return true;
	}

	/**
	 * The cast to the type variable is unchecked, so the checked exception is thrown without being
	 * declared. The RuntimeException return type lets callers write "throw sneakyThrow(e)".
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
