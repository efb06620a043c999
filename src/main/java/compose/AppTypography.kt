/*
 * Maps every text style name the screens ask for onto one of ten fixed TextStyle instances, so the
 * whole app shares a handful of sizes and weights. The private base styles are built once, when
 * the object is first touched. Every public property and function returns one of those same
 * instances rather than a new one. Most functions return a base directly, but a few return one of
 * the public properties, so they follow that property if it is pointed at another base. Changing a
 * base style's size or weight therefore changes every name that points at it.
 */
package compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles, by the names the screens use; each is one of a few base styles. */
object AppTypography {
    /**
     * All bases use the platform default font. Line height is the font size plus 6 sp from 14 sp
     * upward (24 to 30, 14 to 20) and plus 4 sp below that (12 to 16, 10 to 14). The bases are
     * declared above the public names because object properties are initialized in declaration
     * order, and the names read the bases during that initialization.
     */
    private val baseDisplay = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Bold, fontSize = 24.sp, lineHeight = 30.sp)
    private val baseTitleLarge = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Bold, fontSize = 20.sp, lineHeight = 26.sp)
    private val baseTitle = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.SemiBold, fontSize = 18.sp, lineHeight = 24.sp)
    private val baseTitleSmall = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, lineHeight = 22.sp)
    /**
     * baseBody, baseBodyMedium and baseBodyBold share 14 sp on 20 sp and differ only in weight
     * (Normal, Medium, Bold). The two 12 sp caption bases below do the same with Normal and
     * Medium.
     */
    private val baseBody = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp)
    private val baseBodyMedium = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 20.sp)
    private val baseBodyBold = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Bold, fontSize = 14.sp, lineHeight = 20.sp)
    private val baseCaption = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp)
    private val baseCaptionMedium = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Medium, fontSize = 12.sp, lineHeight = 16.sp)
    private val baseCaptionSmall = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 10.sp, lineHeight = 14.sp)

    /**
     * Many names share one base; for example, body, bodyRegular, bodyStandard, bodyStyle,
     * bodyText, item, regular and textRegular all return baseBody. To restyle just one of them,
     * point it at another base rather than editing baseBody.
     */
    val body: TextStyle = baseBody
    val bodyBold: TextStyle = baseBodyBold
    val bodyExtra: TextStyle = baseBodyBold
    val bodyM: TextStyle = baseBodyMedium
    val bodyMedium: TextStyle = baseBodyMedium
    val bodyRegular: TextStyle = baseBody
    val bodyS: TextStyle = baseCaption
    val bodySmall: TextStyle = baseCaption
    val bodyStandard: TextStyle = baseBody
    val bodyStyle: TextStyle = baseBody
    val bodyText: TextStyle = baseBody
    val bold: TextStyle = baseBodyBold
    val button: TextStyle = baseBodyMedium
    val buttonTextStyle: TextStyle = baseBodyMedium
    val caption: TextStyle = baseCaption
    val captionM: TextStyle = baseCaptionMedium
    val captionMedium: TextStyle = baseCaptionMedium
    val captionRegular: TextStyle = baseCaption
    val captionSmall: TextStyle = baseCaptionSmall
    val counter: TextStyle = baseBodyBold
    val dayNameTextStyle: TextStyle = baseCaption
    val footnote: TextStyle = baseCaptionSmall
    val formationLabel: TextStyle = baseCaption
    val h3: TextStyle = baseTitleLarge
    val h9: TextStyle = baseCaptionSmall
    val header: TextStyle = baseTitleSmall
    val headerTextStyle: TextStyle = baseTitleSmall
    val headerTitle: TextStyle = baseTitle
    val headerTitleStyle: TextStyle = baseTitle
    val headline: TextStyle = baseTitleLarge
    val item: TextStyle = baseBody
    val label: TextStyle = baseBodyMedium
    val labelMedium: TextStyle = baseBodyMedium
    val link: TextStyle = baseCaption
    val playerLabel: TextStyle = baseCaption
    val playerValue: TextStyle = baseBodyMedium
    val primaryContentMediumPrimary: TextStyle = baseBodyMedium
    val regular: TextStyle = baseBody
    val sectionTitle: TextStyle = baseTitleSmall
    val selectorTitle: TextStyle = baseTitleSmall
    val showAll: TextStyle = baseCaptionMedium
    val small: TextStyle = baseCaptionSmall
    val subtitle: TextStyle = baseTitleSmall
    val switcherTextStyle: TextStyle = baseBodyMedium
    val tableValue: TextStyle = baseBodyMedium
    val textBold: TextStyle = baseBodyBold
    val textRegular: TextStyle = baseBody
    val title: TextStyle = baseTitle
    val titleL: TextStyle = baseTitleLarge
    val titleS: TextStyle = baseTitleSmall
    val titleSmall: TextStyle = baseTitleSmall
    val titleStyle: TextStyle = baseTitle
    val titleText: TextStyle = baseTitle
    /**
     * titleXXL is the only name on baseDisplay, the 24 sp Bold style.
     */
    val titleXXL: TextStyle = baseDisplay
    val toolbarText: TextStyle = baseTitle
    val topPlayerValue: TextStyle = baseBodyBold
    val widgetHeader: TextStyle = baseTitleSmall
    fun appBarTitle(): TextStyle = baseTitle
    fun badgeText(): TextStyle = baseCaptionSmall
    /**
     * A function may share its name with a property. body() returns the body property, so it moves
     * if that property is repointed, while appBarTitle() and the other functions that name a base
     * directly stay put.
     */
    fun body(): TextStyle = body
    fun bodyMedium(): TextStyle = bodyMedium
    fun bodySmall(): TextStyle = bodySmall
    fun bodyStyle(): TextStyle = bodyStyle
    fun bodyText(): TextStyle = bodyText
    fun buttonStyle(): TextStyle = baseBodyMedium
    fun caption(): TextStyle = caption
    /**
     * The number in caption10, caption14Strong, heading16 and text14 matches the sp size of the
     * base each one returns.
     */
    fun caption10(): TextStyle = baseCaptionSmall
    fun caption14Strong(): TextStyle = baseBodyBold
    fun captionStyle(): TextStyle = baseCaption
    fun captionText(): TextStyle = baseCaption
    fun headerStyle(): TextStyle = baseTitleSmall
    fun headerText(): TextStyle = baseTitleSmall
    fun heading16(): TextStyle = baseTitleSmall
    fun headline(): TextStyle = headline
    fun hintTextStyle(): TextStyle = baseCaption
    fun itemSubtitle(): TextStyle = baseCaption
    fun itemTitle(): TextStyle = baseBodyMedium
    fun labelStyle(): TextStyle = baseCaptionMedium
    fun menuItemTextStyle(): TextStyle = baseBody
    fun regular(): TextStyle = regular
    fun sectionTitle(): TextStyle = sectionTitle
    fun snackbar(): TextStyle = baseBody
    fun subtitle(): TextStyle = subtitle
    fun tableCell(): TextStyle = baseCaption
    fun text14(): TextStyle = baseBody
    fun textBodyText(): TextStyle = baseBody
    fun textHeader(): TextStyle = baseTitleSmall
    fun textStyle(): TextStyle = baseBody
    fun title(): TextStyle = title
    /**
     * titleMedium() returns the 16 sp baseTitleSmall, while title() and titleStyle() return the 18
     * sp baseTitle.
     */
    fun titleMedium(): TextStyle = baseTitleSmall
    fun titleStyle(): TextStyle = titleStyle
    fun titleTextStyle(): TextStyle = baseTitle
    fun valueText(): TextStyle = baseBodyMedium
}
