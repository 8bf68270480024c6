package htmlstream

import kotlinx.html.TagConsumer
import htmloptions.OptionsBuilder
import kotlinx.html.stream.appendHTML

// kotlinx.html's stream builder as appendHTML returns it.
class HtmlTagBuilder(options: OptionsBuilder) : TagConsumer<Any?> by options.output!!.appendHTML(options.pretty)
