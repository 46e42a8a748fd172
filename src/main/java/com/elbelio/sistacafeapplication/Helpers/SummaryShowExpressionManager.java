/*
 * Builds a complete HTML page for one summary, for display in a web view, and rewrites
 * editor-style spans into font tags for native text. The single instance, made on first request,
 * builds a fixed page template once. Each fill call starts again from that template and swaps
 * placeholders for values from either an intent's extras or a SummaryEntity. A placeholder whose
 * value is missing stays in place, either as an invisible HTML comment or as an inert data-
 * attribute. The latest page also stays in the shared output field until the next fill call
 * replaces it.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.content.Intent;
import android.text.TextUtils;

import java.util.regex.Matcher;

import com.elbelio.sistacafeapplication.Entities.SummaryEntity;

public class SummaryShowExpressionManager {
	/**
	 * Assigned only by getSharedInstance.
	 */
	private static SummaryShowExpressionManager sharedInstance;
	
	/**
	 * Full page HTML with placeholders, built once by setupForWebview; strings are immutable, so
	 * the fill methods never alter it and every page starts from the same text.
	 */
	private String showLayout;
	/**
	 * Page from the most recent fill call; each call resets it to showLayout first, so nothing
	 * carries over from one summary to the next.
	 */
	private String output;
	/**
	 * The attribute placeholder patterns are regular expressions used with replaceAll, with their
	 * square brackets escaped; the HTML-comment ones are matched literally with replace.
	 */
	private String regexCategoryIconUrl;
	private String regexCategoryName;
	private String regexSummaryApprovedAt;
	private String regexCuratorName;
	private String regexSummaryTitle;
	private String regexSummaryImageUrl;
	private String regexSummarySource;
	private String regexSummaryDisplaySource;
	private String regexSummaryKiss;
	private String regexSummaryIntroduction;
	private String regexSummaryBody;

	/**
	 * Search strings for replaceNativeContentText; each one is applied as a regular expression.
	 */
	private String classText;
	private String spanText;
	private String wysiwygColorBlack;
	private String wysiwygColorSilver;
	private String wysiwygColorGray;
	private String wysiwygColorWhite;
	private String wysiwygColorMaroon;
	private String wysiwygColorRed;
	private String wysiwygColorPurple;
	private String wysiwygColorFuchsia;
	private String wysiwygColorGreen;
	private String wysiwygColorLime;
	private String wysiwygColorHotPink;
	private String wysiwygColorYellow;
	private String wysiwygColorNavy;
	private String wysiwygColorBlue;
	private String wysiwygColorTeal;
	private String wysiwygColorAqua;
	private String wysiwygColorOrange;
	private String wysiwygFontSizeLarge;
	private String wysiwygFontSizeMedium;
	private String wysiwygFontSizeSmall;

	/**
	 * Both setup methods run before the instance is handed out, so every field is set before any
	 * fill or replace call.
	 */
	private SummaryShowExpressionManager() {
		setupForWebview();
		setupForNativeContentText();
	}

	/**
	 * Builds the template and then the matching patterns; the placeholder text written into the
	 * HTML and the patterns assigned at the end must match exactly, or that placeholder is never
	 * filled.
	 */
	public void setupForWebview(){
		StringBuilder layout = new StringBuilder();
		layout.append("<!DOCTYPE html>");
		layout.append("<html>");
		layout.append("<head>");
		// Loads the Kanit 300 weight from Google Fonts; html and body use it as their font-family
		// further down, with sans-serif as the fallback.
		layout.append("<link href=\"https://fonts.googleapis.com/css?family=Kanit:300\" rel=\"stylesheet\">");
		layout.append("<meta charset=\"utf-8\" />");
		layout.append("<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" name=\"viewport\" />");
		layout.append("<style type=\"text/css\">");
		layout.append("* { -webkit-tap-highlight-color: rgba(0, 0, 0, 0); }");
		layout.append(".summary{padding-top:48px;}a{color:#72c1a4 !important;font-weight:bold;text-decoration:underline !important}.link{margin-left:15px;margin-right:15px}.link>div>div{text-align:center}.link>div>div>a>img{border:1px solid #41b796;margin:auto;display:block;}.image{text-align:center}.image>a>img{border:1px solid #faa1b7;margin:auto;display:block;}.image:active{background-color:#FCE4EC}");
		layout.append("div,span,td,th,p,h1,h2,h3,h4{color:#444}.object h3{margin:10px 5px}*{box-sizing:border-box;-moz-box-sizing:border-box;-webkit-box-sizing:border-box;-o-box-sizing:border-box;-ms-box-sizing:border-box;-webkit-touch-callout:none}.wrapper{width:100%;min-height:100%;overflow-x:hidden;z-index:1;background:transparent}h3{width:100%;line-height:18px;font-size:20px;margin:3px 5px;padding:0 5px;border-left:3px solid #f3003b;color:#444;font-family:'Poiret One', cursive;font-weight:500}.main-container{position:absolute;left:0;right:0;margin:0 auto;min-height:100%;overflow-x:hidden;z-index:1;background:transparent}.main-container .main-body{position:relative;min-height:100%;margin:0 auto;overflow-x:hidden;background:transparent}");
		//article.summary
		layout.append("article.summary .summary-introduction .top-image{position:relative;padding-top:100%}article.summary .summary-introduction .top-image img{position:absolute;top:0;width:100%}article.summary .summary-introduction .top-image .summary-source{position:absolute;bottom:80px;right:7px;font-size:12px}article.summary .summary-introduction .top-image .info{position:absolute;bottom:0;width:100%;height:80px;background-color:rgba(255,255,255,0.8)}article.summary .summary-introduction .top-image .info .summary-category{position:absolute;left:7px;width:50px;height:80px;font-size:10px}article.summary .summary-introduction .top-image .info .summary-category .category-image{position:absolute;top:10px;width:100%;height:50px;text-align:center}article.summary .summary-introduction .top-image .info .summary-category .category-image img{left:0;right:0;margin:0 auto;width:30px !important}article.summary .summary-introduction .top-image .info .summary-category .category-name{position:absolute;width:100%;bottom:0px;height:30px;text-align:center;color:#666;padding-left:1px;padding-right:1px;line-height:10px}article.summary .summary-introduction .top-image .info .title{position:absolute;top:7px;left:64px;right:7px;height:60px;overflow:hidden;font-size:13px}article.summary .summary-introduction .top-image .info .title .table{width:100%;height:100%}article.summary .summary-introduction .top-image .info .title .table .cell h1.text{display:inline-block;font-weight:600;line-height:18px;font-size:13px;margin:0}article.summary .summary-introduction .top-image .info .footer{position:absolute;left:64px;right:7px;bottom:1px;height:19px;line-height:19px;font-size:12px}article.summary .summary-introduction .top-image .info .footer .curator{position:absolute;left:0px;width:100px;white-space:nowrap;text-overflow:ellipsis;-webkit-text-overflow:ellipsis;-o-text-overflow:ellipsis;overflow:hidden;color:#666}article.summary .summary-introduction .top-image .info .footer .candy{position:absolute;right:10px;text-align:right;color:#ff8888}article.summary .summary-introduction .description{width:100%;background-color:rgba(255,255,255,0.8);padding:5px 10px;font-size:12px}");
		//article.summary ul
		layout.append("article.summary ul{list-style-type:none;margin:0;padding:0;overflow:hidden;background-color:#faa1b7;display:none;position:absolute}article.summary li{float:left}article.summary li a{display:inline-block;color:white !important;text-align:center;padding:7px 11px;text-decoration:none !important;font-size:16px}article.summary li a:hover{background-color:#ff2776}");
		layout.append("article.summary .image-source>a{font-size:10px}article.summary #font-size-menu{display:none;margin-top:3px;right:70px}html,body{font-family: 'Kanit', sans-serif;width:100%;height:100%;margin:0;padding:0;background-color:#fff}a{color:#444;text-decoration:none}a:hover{text-decoration:none;color:#777}a:hover img{opacity:0.8;filter:alpha(opacity=80);background-color:#fff}a.link-disabled{pointer-events:none}a.no-effect:hover{color:#777}a.no-effect:hover img{opacity:1.0;filter:none;background-color:transparent}p,ul,li{margin:0;padding:0}li{list-style-type:none}textarea{resize:none;min-height:100px}.placeholder{color:#aaa}.title-line{height:30px;line-height:30px;background-color:#eef;padding-left:20px}.form-error{width:100%;padding:0 20px}.form-error h2{font-size:18px;color:#f44}.break{word-break:break-all}.bold{font-weight:600}.clear{clear:both}.mt10{margin-top:10px}.ml10{margin-left:10px}.mt20{margin-top:20px}.pt10{padding-top:10px}.pl10{padding-left:10px}.center{text-align:center}");
		layout.append("\n</style>");
		layout.append("</head>");
		layout.append("<body class=\"api::v1 summaries\">");
		layout.append("<div class=\"wrapper\">");
		layout.append("<div class=\"main-container\">");
		layout.append("<div class=\"main-body\">");
		layout.append("<article class=\"summary\">");
		layout.append("<div class=\"summary-introduction\">");
		layout.append("<div class=\"top-image\">");
			// The image has no src until a fill call rewrites this attribute to src="..."; if it
			// is left unfilled, the browser loads nothing here.
			layout.append("<img data-cdpapp-src=\"[summary.image_url]\" />");
				layout.append("<div class=\"summary-source\">");
					layout.append("<a data-cdpapp-href=\"[summary.source]\" target=\"_blank\">");
						layout.append("<!--CDPAPP=summary.display_source-->");
					layout.append("</a>");
				layout.append("</div>");
				layout.append("<div class=\"info\">");
					layout.append("<div class=\"summary-category\">");
						layout.append("<div class=\"category-image\" style=\"top:15px;\">");
							layout.append("<img data-cdpapp-src=\"[summary.category.icon_url]\" />");
						layout.append("</div>");
						layout.append("<div class=\"category-name\" style=\"padding-top:0px;\">");
							layout.append("<!--CDPAPP=summary.category.name-->");
						layout.append("</div>");
					layout.append("</div>");
					layout.append("<div class=\"title\">");
						layout.append("<div class=\"table\">");
							layout.append("<div class=\"cell\">");
								layout.append("<h1 class=\"text\">");
									layout.append("<!--CDPAPP=summary.title-->");
								layout.append("</h1>");
							layout.append("</div>");
						layout.append("</div>");
					layout.append("</div>");
					layout.append("<div class=\"footer\">");
						layout.append("<div class=\"curator\" style=\"line-height:15px; padding-bottom:3px; bottom:0px;\">");
							layout.append("<div class=\"name\" style=\"font-weight:bold;position: relative;display: inline-block; color: #52a184;\">");
								layout.append("<!--CDPAPP=summary.curator.name-->");
							layout.append("</div>");
							layout.append("<br />");
							layout.append("<time style=\"position: relative; display: inline-block;\">");
								layout.append("<!--CDPAPP=summary.approved_at-->");
							layout.append("</time>");
						layout.append("</div>");
						layout.append("<div class=\"candy\" style=\"font-weight:bold; color:#ff2776;\">");
							// The count goes before the fixed word kiss with a non-breaking space,
							// so 12 renders as "12 kiss"; without a count, only "kiss" shows.
							layout.append("<!--CDPAPP=summary.candy-->");
							layout.append("kiss");
						layout.append("</div>");
					layout.append("</div>");
				layout.append("</div>");
			layout.append("</div>");
			layout.append("<div class=\"description\" style=\"float:left;display:block;width:70%;word-wrap:break-word;\">");
				layout.append("<!--CDPAPP=summary.introduction-->");
			// Hidden by the #font-size-menu rule until the round button below toggles it.
			layout.append("<ul id=\"font-size-menu\">");
				// Each option calls resizeText with 0.8, 1.0 or 1.2, which sets the whole body's
				// font size in em and closes the menu.
				layout.append("<li><a href=\"#small\" onclick=\"resizeText(0.8);ga('send', 'event', 'resize', 'small', 'click');\">เล็ก</a></li>");
				layout.append("<li><a href=\"#medium\" onclick=\"resizeText(1.0);ga('send', 'event', 'resize', 'normal', 'click');\">กลาง</a></li>");
				layout.append("<li><a href=\"#large\" onclick=\"resizeText(1.2);ga('send', 'event', 'resize', 'large', 'click');\">ใหญ่</a></li>");
			layout.append("</ul>");
			layout.append("</div>");
				layout.append("<div class=\"page-text-size\" style=\"float:right;display:block;margin-top:5px;margin-right:10px;\">");
				// Two differently sized glyphs make up the button face.
				layout.append("<button onclick=\"toggleFontSizeMenu()\" style=\"background-color: transparent;border: 1px solid #aaa;border-radius: 100%;width: 40px;height: 40px;margin-right:7px;\">");
					layout.append("<span style=\"font-size: 18px; display: inline-block; float: left;\">");
						layout.append("ก");
					layout.append("</span>");
					layout.append("<span style=\"font-size: 14px; display: inline-block; float: left; padding-top: 4px; margin-left: 5px;\">");
						layout.append("ก");
					layout.append("</span>");
				layout.append("</button>");
			layout.append("</div>");
		layout.append("</div>");
		layout.append("<div class=\"summary-contents\" style=\"clear:both;\">");
			layout.append("<!--CDPAPP=summary.body-->");
		layout.append("</div>");
		layout.append("<hr style=\"background-color: #eee; margin: 5px 0;\" />");
		layout.append("</article>");
		layout.append("<img alt=\"\" data-cdpapp-src=\"/summaries/[summary.id]/access?page=0\" height=\"1\" width=\"1\" />");
		layout.append("</div>");
		layout.append("</div>");
		layout.append("</div>");
		layout.append("<script type=\"text/javascript\">");
		// Reads only the inline style, so on the first click style.display is still empty, not
		// "block", and the menu opens.
		layout.append("function toggleFontSizeMenu(){var e=document.getElementById(\"font-size-menu\");e.style.display=\"block\"==e.style.display?\"none\":\"block\"}");
		// The new em value replaces the old one rather than compounding it: choosing 1.2 twice
		// still leaves 1.2em, not 1.44em.
		layout.append("function resizeText(e){\"\"==document.body.style.fontSize&&(document.body.style.fontSize=\"1.0em\"),document.body.style.fontSize=e+\"em\",toggleFontSizeMenu()}");
		// Inserts one script tag for Twitter's widgets.js before the page's first script, unless
		// an element with id twitter-wjs already exists. It returns a stub whose ready() queues
		// callbacks in _e.
		layout.append("window.twttr=function(e,t,n){var o,i=e.getElementsByTagName(t)[0],r=window.twttr||{};return e.getElementById(n)?r:(o=e.createElement(t),o.id=n,o.src=\"https://platform.twitter.com/widgets.js\",i.parentNode.insertBefore(o,i),r._e=[],r.ready=function(e){r._e.push(e)},r)}(document,\"script\",\"twitter-wjs\");");
		layout.append("var resizeCount=0;");
		layout.append("</script>");
		layout.append("</body>");
		layout.append("</html>");

		showLayout = layout.toString();
		// The dots in these patterns are regex wildcards, which also match the literal dots in the
		// placeholders.
		regexSummaryImageUrl = "data-cdpapp-src=\"\\[summary.image_url\\]\"";
		regexSummarySource = "data-cdpapp-href=\"\\[summary.source\\]\"";
		regexSummaryDisplaySource = "<!--CDPAPP=summary.display_source-->";
		regexCategoryIconUrl = "data-cdpapp-src=\"\\[summary.category.icon_url\\]\"";
		regexCategoryName = "<!--CDPAPP=summary.category.name-->";
		regexSummaryTitle = "<!--CDPAPP=summary.title-->";
		regexSummaryKiss = "<!--CDPAPP=summary.candy-->";
		regexSummaryIntroduction = "<!--CDPAPP=summary.introduction-->";
		regexSummaryBody = "<!--CDPAPP=summary.body-->";
		regexCuratorName = "<!--CDPAPP=summary.curator.name-->";
		regexSummaryApprovedAt = "<!--CDPAPP=summary.approved_at-->";
	}

	/**
	 * Editor class names that replaceNativeContentText maps to color values; the three font-size
	 * classes map to empty strings there.
	 */
	public void setupForNativeContentText(){
		classText = "class=";
		spanText = "span";
		wysiwygColorBlack = "wysiwyg-color-black";
		wysiwygColorSilver = "wysiwyg-color-silver";
		wysiwygColorGray = "wysiwyg-color-gray";
		wysiwygColorWhite = "wysiwyg-color-white";
		wysiwygColorMaroon = "wysiwyg-color-maroon";
		wysiwygColorRed = "wysiwyg-color-red";
		wysiwygColorPurple = "wysiwyg-color-purple";
		wysiwygColorFuchsia = "wysiwyg-color-fuchsia";
		wysiwygColorGreen = "wysiwyg-color-green";
		wysiwygColorLime = "wysiwyg-color-lime";
		wysiwygColorHotPink = "wysiwyg-color-hotpink";
		wysiwygColorYellow = "wysiwyg-color-yellow";
		wysiwygColorNavy = "wysiwyg-color-navy";
		wysiwygColorBlue = "wysiwyg-color-blue";
		wysiwygColorTeal = "wysiwyg-color-teal";
		wysiwygColorAqua = "wysiwyg-color-aqua";
		wysiwygColorOrange = "wysiwyg-color-orange";
		wysiwygFontSizeLarge = "wysiwyg-font-size-large";
		wysiwygFontSizeMedium = "wysiwyg-font-size-medium";
		wysiwygFontSizeSmall = "wysiwyg-font-size-small";
	}

	/**
	 * Rewrites by plain text substitution, e.g. <span class="wysiwyg-color-red">x</span> becomes
	 * <font color="red">x</font>, while green, hotpink and orange become hex codes. Every
	 * occurrence of span and class= in the text changes, not only those in tags. A size class ends
	 * up as color="". content must be non-null.
	 */
	public String replaceNativeContentText(String content){
		String result = content.replaceAll(classText, "color=")
				.replaceAll(spanText, "font")
				.replaceAll(wysiwygColorBlack, "black")
				.replaceAll(wysiwygColorSilver, "silver")
				.replaceAll(wysiwygColorGray, "gray")
				.replaceAll(wysiwygColorWhite, "white")
				.replaceAll(wysiwygColorMaroon, "maroon")
				.replaceAll(wysiwygColorRed, "red")
				.replaceAll(wysiwygColorPurple, "purple")
				.replaceAll(wysiwygColorFuchsia, "fuchsia")
				.replaceAll(wysiwygColorGreen, "#1D7000")
				.replaceAll(wysiwygColorLime, "lime")
				.replaceAll(wysiwygColorHotPink, "#ff69b4")
				.replaceAll(wysiwygColorYellow, "yellow")
				.replaceAll(wysiwygColorNavy, "navy")
				.replaceAll(wysiwygColorBlue, "blue")
				.replaceAll(wysiwygColorTeal, "teal")
				.replaceAll(wysiwygColorAqua, "aqua")
				.replaceAll(wysiwygColorOrange, "#F49409")
				.replaceAll(wysiwygFontSizeLarge, "")
				.replaceAll(wysiwygFontSizeMedium, "")
				.replaceAll(wysiwygFontSizeSmall, "");
		log("text after replace = " + result);
		return result;
	}
	
	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static SummaryShowExpressionManager getSharedInstance() {
		if (sharedInstance == null) {
			sharedInstance = new SummaryShowExpressionManager();
		}
		return sharedInstance;
	}
	
	/**
	 * Reads each field from the intent's extras by key and the body from content. getExtras() is
	 * dereferenced with no null check, so the intent must carry a bundle. A missing key reads as
	 * null, or as 0 for summary_kiss, and leaves its placeholder untouched.
	 */
	public String replaceLayoutData(Intent intent, String content) {
		output = showLayout;
		if (stringNotNullOrEmpty(intent.getExtras().getString("summary_image_url"))) {
			// quoteReplacement keeps $ or \ in a URL from being read as group references;
			// htmlEncode turns quotes into entities, so the value stays inside the src attribute.
			output = output.replaceAll(regexSummaryImageUrl, Matcher.quoteReplacement("src=\"" + TextUtils.htmlEncode(intent.getExtras().getString("summary_image_url")) + "\""));
		}
		if (stringNotNullOrEmpty(intent.getExtras().getString("summary_source"))) {
			output = output.replaceAll(regexSummarySource, Matcher.quoteReplacement("href=\"" + TextUtils.htmlEncode(intent.getExtras().getString("summary_source")) + "\""));
		}
		if (stringNotNullOrEmpty(intent.getExtras().getString("summary_display_source"))) {
			output = output.replaceAll(regexSummaryDisplaySource, Matcher.quoteReplacement(TextUtils.htmlEncode(intent.getExtras().getString("summary_display_source"))));
		}
		if (stringNotNullOrEmpty(intent.getExtras().getString("category_icon_url"))) {
			output = output.replaceAll(regexCategoryIconUrl, Matcher.quoteReplacement("src=\"" + TextUtils.htmlEncode(intent.getExtras().getString("category_icon_url")) + "\""));
		}
		if (stringNotNullOrEmpty(intent.getExtras().getString("category_name"))) {
			// Text fields are HTML-encoded first, so a category named "A & B" goes into the markup
			// as A &amp; B and renders as A & B.
			output = output.replace(regexCategoryName, TextUtils.htmlEncode(intent.getExtras().getString("category_name")));
		}
		if (stringNotNullOrEmpty(intent.getExtras().getString("summary_title"))) {
			output = output.replace(regexSummaryTitle, TextUtils.htmlEncode(intent.getExtras().getString("summary_title")));
		}
		// A count of zero or less, or a missing key, leaves the placeholder as an invisible
		// comment.
		if (intent.getExtras().getInt("summary_kiss") > 0) {
			output = output.replace(regexSummaryKiss, intent.getExtras().getInt("summary_kiss") + "&nbsp;");
		}
		if (stringNotNullOrEmpty(intent.getExtras().getString("summary_introduction"))) {
			// The introduction goes in as raw markup, unlike the encoded fields, so any tags it
			// contains are rendered.
			output = output.replace(regexSummaryIntroduction, intent.getExtras().getString("summary_introduction"));
		}
		if (stringNotNullOrEmpty(intent.getExtras().getString("summary_curator_name"))) {
			output = output.replace(regexCuratorName, TextUtils.htmlEncode(intent.getExtras().getString("summary_curator_name")));
		}
		if (stringNotNullOrEmpty(intent.getExtras().getString("approved_at"))) {
			output = output.replace(regexSummaryApprovedAt, TextUtils.htmlEncode(intent.getExtras().getString("approved_at")));
		}
		if (stringNotNullOrEmpty(content)) {
			// The body is inserted as raw markup; a null or empty content, or the text "null",
			// leaves the body area blank.
			output = output.replace(regexSummaryBody, content);
		}
		return output;
	}

	/**
	 * Fills the same placeholders in the same order as replaceLayoutData, but takes every value,
	 * including the body, from the entity's getters; summaryEntity must be non-null.
	 */
	public String replaceLayoutDataWithSummaryEntity(SummaryEntity summaryEntity) {
		output = showLayout;
		if (stringNotNullOrEmpty(summaryEntity.getImageUrl())) {
			output = output.replaceAll(regexSummaryImageUrl, Matcher.quoteReplacement("src=\"" + TextUtils.htmlEncode(summaryEntity.getImageUrl()) + "\""));
		}
		if (stringNotNullOrEmpty(summaryEntity.getSource())) {
			output = output.replaceAll(regexSummarySource, Matcher.quoteReplacement("href=\"" + TextUtils.htmlEncode(summaryEntity.getSource()) + "\""));
		}
		if (stringNotNullOrEmpty(summaryEntity.getDisplaySource())) {
			output = output.replaceAll(regexSummaryDisplaySource, Matcher.quoteReplacement(TextUtils.htmlEncode(summaryEntity.getDisplaySource())));
		}
		if (stringNotNullOrEmpty(summaryEntity.getCategoryIconUrl())) {
			output = output.replaceAll(regexCategoryIconUrl, Matcher.quoteReplacement("src=\"" + TextUtils.htmlEncode(summaryEntity.getCategoryIconUrl()) + "\""));
		}
		if (stringNotNullOrEmpty(summaryEntity.getCategoryName())) {
			output = output.replace(regexCategoryName, TextUtils.htmlEncode(summaryEntity.getCategoryName()));
		}
		if (stringNotNullOrEmpty(summaryEntity.getTitle())) {
			output = output.replace(regexSummaryTitle, TextUtils.htmlEncode(summaryEntity.getTitle()));
		}
		if (summaryEntity.getKiss() > 0) {
			output = output.replace(regexSummaryKiss, summaryEntity.getKiss() + "&nbsp;");
		}
		if (stringNotNullOrEmpty(summaryEntity.getIntroduction())) {
			output = output.replace(regexSummaryIntroduction, summaryEntity.getIntroduction());
		}
		if (stringNotNullOrEmpty(summaryEntity.getCuratorName())) {
			output = output.replace(regexCuratorName, TextUtils.htmlEncode(summaryEntity.getCuratorName()));
		}
		if (stringNotNullOrEmpty(summaryEntity.getApprovedAt())) {
			output = output.replace(regexSummaryApprovedAt, TextUtils.htmlEncode(summaryEntity.getApprovedAt()));
		}
		if (stringNotNullOrEmpty(summaryEntity.getBody())) {
			output = output.replace(regexSummaryBody, summaryEntity.getBody());
		}
		return output;
	}

	/**
	 * Treats the literal text "null" as missing, along with null and ""; a string of only spaces
	 * counts as present.
	 */
	private boolean stringNotNullOrEmpty(String string) {
		return string != null && !string.equals("null") && !string.equals("");
	}


	private void log(String text) {
		// Logging is disabled.
	}

}
