package htmlstream

import html.TagOutput
import htmloptions.OptionsBuilder
import kotlinx.html.TagConsumer
import kotlinx.html.stream.appendHTML

// kotlinx.html's stream builder as appendHTML returns it.
class HtmlTagBuilder(options: OptionsBuilder) : TagOutput, TagConsumer<Any?> by options.output!!.appendHTML(options.pretty)
