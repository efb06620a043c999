/*
 * Defines every theme colour as an AppColorToken pair of light and dark resources, grouped in
 * objects that screens read as constants. Many names share one pair. Because AppColorToken is a
 * data class, tokens with the same two resources compare equal and hash alike, yet each name holds
 * its own instance, so changing one definition never changes the others. AppTheme also exposes
 * some tokens through functions that return the same instance as the property of the same name.
 * Its colors and typography members point at the AppColors and AppTypography objects.
 */
package compose

import androidx.annotation.ColorRes
import com.valvorix.common.common_resources.R

/**
 * A theme colour: one colour resource for the light theme and one for the dark theme. Which one
 * is shown is decided where the colour is read (getColor, getRes in common_ui's compose package).
 */
data class AppColorToken(
    @ColorRes val lightColorRes: Int,
    @ColorRes val darkColorRes: Int,
) {
    /**
     * Tokens reachable as AppColorToken.Main and the like, without going through AppTheme.
     */
    companion object {
        /**
         * Uses the same accent pair as AppTheme.accent.
         */
        val Main = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
        /**
         * Uses the text-on-accent pair, like AppTheme.onAccent.
         */
        val OnMain = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
        /**
         * Uses the primary text pair, shared with primaryText below; the two are separate
         * instances that compare equal.
         */
        val WidgetTitle = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
        /**
         * Lowercase, unlike its neighbours; same pair as AppTheme.background.
         */
        val background = AppColorToken(R.color.theme_background_primary_light, R.color.theme_background_primary_dark)
        /**
         * Uses the same placeholder pair as AppTheme.placeholder and AppColors.loadingPlaceholder.
         */
        val loadingPlaceholder = AppColorToken(R.color.theme_placeholder_light, R.color.theme_placeholder_dark)
        val primaryText = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    }
}

/** The app's theme colours, by the names the screens use. */
object AppTheme {
    /**
     * The AppColors object itself, so AppTheme.colors.x and AppColors.x are the same token.
     */
    val colors = AppColors
    /**
     * Points at the AppTypography object.
     */
    val typography = AppTypography

    /**
     * Uses the accent pair. accentColor, accentTextColor, button, buttonBackground, buttonMain,
     * buttonPrimaryDefault, defaultColors, indicator, indicatorColor, loader, progressIndicator,
     * searchAccent, searchIndicator, textAccent, textActive, textButtonAccent and unread all use
     * the same pair.
     */
    val accent = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val accentColor = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    /**
     * The only token in this object on the secondary accent pair; AppColors.gradientEnd shares it.
     */
    val accentSecondary = AppColorToken(R.color.theme_accent_secondary_light, R.color.theme_accent_secondary_dark)
    /**
     * Despite the name, this is the accent pair itself, not a text-on-accent pair.
     */
    val accentTextColor = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    /**
     * Uses the surface pair, shared with cardBackground, menuBackground, sheetBackground and
     * surface.
     */
    val appColorsPalette = AppColorToken(R.color.theme_surface_light, R.color.theme_surface_dark)
    /**
     * Uses the away pair, also used by pollAwayBackground; awayText and pollAwayText supply its
     * text colour from the text-on-accent pair.
     */
    val awayBackground = AppColorToken(R.color.theme_away_light, R.color.theme_away_dark)
    val awayText = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    /**
     * Uses the primary background pair. backgroundColor, backgroundColorToken, backgroundDefault,
     * backgroundPrimary, backgroundToken and screenBackground repeat it.
     */
    val background = AppColorToken(R.color.theme_background_primary_light, R.color.theme_background_primary_dark)
    val backgroundColor = AppColorToken(R.color.theme_background_primary_light, R.color.theme_background_primary_dark)
    val backgroundColorToken = AppColorToken(R.color.theme_background_primary_light, R.color.theme_background_primary_dark)
    val backgroundDefault = AppColorToken(R.color.theme_background_primary_light, R.color.theme_background_primary_dark)
    val backgroundPrimary = AppColorToken(R.color.theme_background_primary_light, R.color.theme_background_primary_dark)
    /**
     * Uses the secondary background pair, shared with headerBackground and secondaryBackground.
     */
    val backgroundSecondary = AppColorToken(R.color.theme_background_secondary_light, R.color.theme_background_secondary_dark)
    val backgroundToken = AppColorToken(R.color.theme_background_primary_light, R.color.theme_background_primary_dark)
    /**
     * Uses the border pair. borderColor, borderFocused, borderPrimary, borderToken,
     * borderUnfocused, cardBorder, outline, outlinePrimary, quoteLine, stroke, strokePrimary and
     * strokeSecondary all repeat it, so focused and unfocused borders show the same colours.
     */
    val border = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    val borderColor = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    val borderFocused = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    val borderPrimary = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    val borderToken = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    val borderUnfocused = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    val button = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val buttonBackground = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val buttonMain = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    /**
     * Uses the text-on-accent pair. buttonTextColor, goalChipText, homeText, onAccent, onButton,
     * onGold, onPrimary, onSecondary, onSilver, pollHomeText, pollAwayText,
     * textBackgroundAccentMain, textOnAccent and textOnIcon use it too.
     */
    val buttonPrimaryContent = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    val buttonPrimaryDefault = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val buttonTextColor = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    /**
     * Uses the primary text pair, which many tokens here share, from chipText and headerTextColor
     * to selectedIcon and textToken. Editing the pair's resources changes all of them at once.
     */
    val calendarTextColor2 = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val cardBackground = AppColorToken(R.color.theme_surface_light, R.color.theme_surface_dark)
    val cardBorder = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    /**
     * Uses the surface variant pair, shared with clearButtonBackground, containerPrimary,
     * iconBackground, labelBackground, neutralBackground, quote, searchBackground, surfaceVariant,
     * switcherDefaultBackground and tablePositionBackground.
     */
    val chipBackground = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    val chipText = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val clearButtonBackground = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    val colorToken = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val containerContent = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val containerPrimary = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    val contentOnBackgroundPrimary = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    /**
     * Uses the secondary text pair. matchEndedScoreColor, matchEndedTimeColor, secondary,
     * secondaryColorToken, secondaryText, switcherDefaultText, textSecondary,
     * unselectedSwitcherTextColor and unselectedText use it too.
     */
    val contentOnBackgroundSecondary = AppColorToken(R.color.theme_text_secondary_light, R.color.theme_text_secondary_dark)
    val contentPrimary = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val contentPrimaryVariant = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val defaultColors = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val defaultTextColor = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    /**
     * Uses the divider pair, repeated by dividerColor and dividerColorToken.
     */
    val divider = AppColorToken(R.color.theme_divider_light, R.color.theme_divider_dark)
    val dividerColor = AppColorToken(R.color.theme_divider_light, R.color.theme_divider_dark)
    val dividerColorToken = AppColorToken(R.color.theme_divider_light, R.color.theme_divider_dark)
    /**
     * The only token on its own brand pair.
     */
    val dortmundColors = AppColorToken(R.color.theme_brand_dortmund_light, R.color.theme_brand_dortmund_dark)
    /**
     * Uses the error pair; graphSystemAlertSecondary reuses it.
     */
    val error = AppColorToken(R.color.theme_error_light, R.color.theme_error_dark)
    /**
     * Uses the home pair, the same as homeBackground and pollHomeBackground, rather than a chip
     * pair of its own.
     */
    val goalChipBackground = AppColorToken(R.color.theme_home_light, R.color.theme_home_dark)
    val goalChipText = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    /**
     * Uses the gold pair; its text colour, onGold, is the text-on-accent pair.
     */
    val gold = AppColorToken(R.color.theme_gold_light, R.color.theme_gold_dark)
    val graphSystemAlertSecondary = AppColorToken(R.color.theme_error_light, R.color.theme_error_dark)
    /**
     * Uses the neutral pair, shared with matchNeutralColor and neutralColor.
     */
    val gray = AppColorToken(R.color.theme_neutral_light, R.color.theme_neutral_dark)
    val headerBackground = AppColorToken(R.color.theme_background_secondary_light, R.color.theme_background_secondary_dark)
    val headerTextColor = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val headerTitleColor = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    /**
     * Has its own highlight pair, while highlightText is plain primary text.
     */
    val highlightBackground = AppColorToken(R.color.theme_highlight_light, R.color.theme_highlight_dark)
    /**
     * The only token on the overlay pair.
     */
    val highlightOverlay = AppColorToken(R.color.theme_overlay_light, R.color.theme_overlay_dark)
    val highlightText = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val homeBackground = AppColorToken(R.color.theme_home_light, R.color.theme_home_dark)
    val homeText = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    /**
     * Uses the icon pair. iconPrimary, iconTint, iconToken, iconsOnBackgroundPrimary and
     * showAllIcon repeat it, as do the icon tokens of AppColors and CommonTheme.closeIconColor.
     */
    val icon = AppColorToken(R.color.theme_icon_light, R.color.theme_icon_dark)
    val iconBackground = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    /**
     * Uses the inactive icon pair, shared with iconsOnBackgroundSecondary and unselectedIcon.
     */
    val iconInactive = AppColorToken(R.color.theme_icon_inactive_light, R.color.theme_icon_inactive_dark)
    val iconPrimary = AppColorToken(R.color.theme_icon_light, R.color.theme_icon_dark)
    val iconTint = AppColorToken(R.color.theme_icon_light, R.color.theme_icon_dark)
    val iconToken = AppColorToken(R.color.theme_icon_light, R.color.theme_icon_dark)
    val iconsOnBackgroundPrimary = AppColorToken(R.color.theme_icon_light, R.color.theme_icon_dark)
    val iconsOnBackgroundSecondary = AppColorToken(R.color.theme_icon_inactive_light, R.color.theme_icon_inactive_dark)
    val indicator = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val indicatorColor = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val itemText = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val labelBackground = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    val labelContent = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    /**
     * Uses the ripple pair, which no other token shares.
     */
    val lightRippleColor = AppColorToken(R.color.theme_ripple_light, R.color.theme_ripple_dark)
    /**
     * Uses the link pair, found only here.
     */
    val linkColor = AppColorToken(R.color.theme_link_light, R.color.theme_link_dark)
    /**
     * Uses the live pair; matchLiveColor, ownGoalTint and AppColors.ownGoal share it.
     */
    val liveTextColor = AppColorToken(R.color.theme_live_light, R.color.theme_live_dark)
    val loader = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    /**
     * Uses the placeholder pair, shared with placeholder, skeleton and the companion's
     * loadingPlaceholder.
     */
    val loaderPlaceholder = AppColorToken(R.color.theme_placeholder_light, R.color.theme_placeholder_dark)
    val matchEndedScoreColor = AppColorToken(R.color.theme_text_secondary_light, R.color.theme_text_secondary_dark)
    val matchEndedTimeColor = AppColorToken(R.color.theme_text_secondary_light, R.color.theme_text_secondary_dark)
    val matchLiveColor = AppColorToken(R.color.theme_live_light, R.color.theme_live_dark)
    val matchNeutralColor = AppColorToken(R.color.theme_neutral_light, R.color.theme_neutral_dark)
    val menuBackground = AppColorToken(R.color.theme_surface_light, R.color.theme_surface_dark)
    /**
     * Uses the tertiary text pair; searchHint, tertiary, textAuxiliary, textHint and
     * AppColors.textMuted share it.
     */
    val mutedColor = AppColorToken(R.color.theme_text_tertiary_light, R.color.theme_text_tertiary_dark)
    val neutralBackground = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    val neutralColor = AppColorToken(R.color.theme_neutral_light, R.color.theme_neutral_dark)
    val onAccent = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    val onButton = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    val onGold = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    val onPrimary = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    val onSecondary = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    val onSilver = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    val onSurface = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val outline = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    val outlinePrimary = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    val ownGoalTint = AppColorToken(R.color.theme_live_light, R.color.theme_live_dark)
    val placeholder = AppColorToken(R.color.theme_placeholder_light, R.color.theme_placeholder_dark)
    val pollAwayBackground = AppColorToken(R.color.theme_away_light, R.color.theme_away_dark)
    val pollAwayText = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    /**
     * The only token on the draw pair.
     */
    val pollDrawBackground = AppColorToken(R.color.theme_draw_light, R.color.theme_draw_dark)
    val pollHomeBackground = AppColorToken(R.color.theme_home_light, R.color.theme_home_dark)
    val pollHomeText = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    val positionText = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val primary = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val primaryText = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val primaryTextColor = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val progressIndicator = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val quote = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    val quoteLine = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    val scoreText = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val screenBackground = AppColorToken(R.color.theme_background_primary_light, R.color.theme_background_primary_dark)
    val searchAccent = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val searchBackground = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    val searchHint = AppColorToken(R.color.theme_text_tertiary_light, R.color.theme_text_tertiary_dark)
    val searchIndicator = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val searchText = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val secondary = AppColorToken(R.color.theme_text_secondary_light, R.color.theme_text_secondary_dark)
    val secondaryBackground = AppColorToken(R.color.theme_background_secondary_light, R.color.theme_background_secondary_dark)
    val secondaryColorToken = AppColorToken(R.color.theme_text_secondary_light, R.color.theme_text_secondary_dark)
    val secondaryText = AppColorToken(R.color.theme_text_secondary_light, R.color.theme_text_secondary_dark)
    val sectionTitleText = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    /**
     * Uses the selected background pair, shared with selectedToken and switcherSelectedBackground.
     */
    val selectedBackground = AppColorToken(R.color.theme_selected_background_light, R.color.theme_selected_background_dark)
    val selectedBorder = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val selectedBorderColor = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val selectedIcon = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    /**
     * Uses the inverse text pair, set on the selected background; selectedText,
     * switcherSelectedText and textInverse share it.
     */
    val selectedSwitcherTextColor = AppColorToken(R.color.theme_text_inverse_light, R.color.theme_text_inverse_dark)
    val selectedText = AppColorToken(R.color.theme_text_inverse_light, R.color.theme_text_inverse_dark)
    val selectedToken = AppColorToken(R.color.theme_selected_background_light, R.color.theme_selected_background_dark)
    val sheetBackground = AppColorToken(R.color.theme_surface_light, R.color.theme_surface_dark)
    val showAllIcon = AppColorToken(R.color.theme_icon_light, R.color.theme_icon_dark)
    val showAllText = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    /**
     * Uses the silver pair; onSilver gives its text colour.
     */
    val silver = AppColorToken(R.color.theme_silver_light, R.color.theme_silver_dark)
    val skeleton = AppColorToken(R.color.theme_placeholder_light, R.color.theme_placeholder_dark)
    /**
     * The snackbar background and text each have a pair of their own.
     */
    val snackbarBackground = AppColorToken(R.color.theme_snackbar_background_light, R.color.theme_snackbar_background_dark)
    val snackbarText = AppColorToken(R.color.theme_snackbar_text_light, R.color.theme_snackbar_text_dark)
    val stroke = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    val strokePrimary = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    val strokeSecondary = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    val surface = AppColorToken(R.color.theme_surface_light, R.color.theme_surface_dark)
    val surfaceVariant = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    val switcherDefaultBackground = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    val switcherDefaultText = AppColorToken(R.color.theme_text_secondary_light, R.color.theme_text_secondary_dark)
    val switcherSelectedBackground = AppColorToken(R.color.theme_selected_background_light, R.color.theme_selected_background_dark)
    val switcherSelectedText = AppColorToken(R.color.theme_text_inverse_light, R.color.theme_text_inverse_dark)
    val tablePositionBackground = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    val tertiary = AppColorToken(R.color.theme_text_tertiary_light, R.color.theme_text_tertiary_dark)
    val textAccent = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val textActive = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val textAuxiliary = AppColorToken(R.color.theme_text_tertiary_light, R.color.theme_text_tertiary_dark)
    val textBackgroundAccentMain = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    val textButtonAccent = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val textColor = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val textColorToken = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val textHint = AppColorToken(R.color.theme_text_tertiary_light, R.color.theme_text_tertiary_dark)
    val textInverse = AppColorToken(R.color.theme_text_inverse_light, R.color.theme_text_inverse_dark)
    val textOnAccent = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    val textOnIcon = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    val textPrimary = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val textSecondary = AppColorToken(R.color.theme_text_secondary_light, R.color.theme_text_secondary_dark)
    val textTertiary = AppColorToken(R.color.theme_text_tertiary_light, R.color.theme_text_tertiary_dark)
    val textToken = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val unread = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val unselectedIcon = AppColorToken(R.color.theme_icon_inactive_light, R.color.theme_icon_inactive_dark)
    val unselectedSwitcherTextColor = AppColorToken(R.color.theme_text_secondary_light, R.color.theme_text_secondary_dark)
    val unselectedText = AppColorToken(R.color.theme_text_secondary_light, R.color.theme_text_secondary_dark)

    /**
     * Returns the same instance as the accent property. These functions cover only some of the
     * properties, so a screen that needs any other token reads the property.
     */
    fun accent(): AppColorToken = accent
    /**
     * Like every function below, a plain getter for the property of the same name, with no theme
     * lookup.
     */
    fun accentTextColor(): AppColorToken = accentTextColor
    fun awayBackground(): AppColorToken = awayBackground
    fun awayText(): AppColorToken = awayText
    fun backgroundPrimary(): AppColorToken = backgroundPrimary
    fun backgroundSecondary(): AppColorToken = backgroundSecondary
    fun borderColor(): AppColorToken = borderColor
    fun borderToken(): AppColorToken = borderToken
    fun buttonTextColor(): AppColorToken = buttonTextColor
    fun cardBackground(): AppColorToken = cardBackground
    fun clearButtonBackground(): AppColorToken = clearButtonBackground
    fun colorToken(): AppColorToken = colorToken
    fun defaultTextColor(): AppColorToken = defaultTextColor
    fun divider(): AppColorToken = divider
    fun headerTitleColor(): AppColorToken = headerTitleColor
    fun highlightBackground(): AppColorToken = highlightBackground
    fun highlightOverlay(): AppColorToken = highlightOverlay
    fun highlightText(): AppColorToken = highlightText
    fun homeBackground(): AppColorToken = homeBackground
    fun homeText(): AppColorToken = homeText
    fun iconTint(): AppColorToken = iconTint
    fun indicator(): AppColorToken = indicator
    fun liveTextColor(): AppColorToken = liveTextColor
    fun matchEndedScoreColor(): AppColorToken = matchEndedScoreColor
    fun matchEndedTimeColor(): AppColorToken = matchEndedTimeColor
    fun matchLiveColor(): AppColorToken = matchLiveColor
    fun matchNeutralColor(): AppColorToken = matchNeutralColor
    fun neutralBackground(): AppColorToken = neutralBackground
    fun outline(): AppColorToken = outline
    fun positionText(): AppColorToken = positionText
    /**
     * Returns AppTheme's own primaryText rather than the companion's AppColorToken.primaryText,
     * though the two are equal by value.
     */
    fun primaryText(): AppColorToken = primaryText
    fun primaryTextColor(): AppColorToken = primaryTextColor
    fun searchAccent(): AppColorToken = searchAccent
    fun searchBackground(): AppColorToken = searchBackground
    fun searchHint(): AppColorToken = searchHint
    fun searchIndicator(): AppColorToken = searchIndicator
    fun searchText(): AppColorToken = searchText
    fun secondaryColorToken(): AppColorToken = secondaryColorToken
    fun secondaryText(): AppColorToken = secondaryText
    /**
     * selectedBackground() and selectedToken() return tokens that compare equal.
     */
    fun selectedBackground(): AppColorToken = selectedBackground
    fun selectedBorderColor(): AppColorToken = selectedBorderColor
    fun selectedIcon(): AppColorToken = selectedIcon
    fun selectedSwitcherTextColor(): AppColorToken = selectedSwitcherTextColor
    /**
     * selectedText() and selectedSwitcherTextColor() return equal inverse text tokens.
     */
    fun selectedText(): AppColorToken = selectedText
    fun selectedToken(): AppColorToken = selectedToken
    fun snackbarBackground(): AppColorToken = snackbarBackground
    fun snackbarText(): AppColorToken = snackbarText
    fun switcherDefaultBackground(): AppColorToken = switcherDefaultBackground
    fun switcherDefaultText(): AppColorToken = switcherDefaultText
    fun switcherSelectedBackground(): AppColorToken = switcherSelectedBackground
    fun switcherSelectedText(): AppColorToken = switcherSelectedText
    fun tablePositionBackground(): AppColorToken = tablePositionBackground
    fun textOnAccent(): AppColorToken = textOnAccent
    fun textPrimary(): AppColorToken = textPrimary
    fun textSecondary(): AppColorToken = textSecondary
    fun unselectedIcon(): AppColorToken = unselectedIcon
    fun unselectedSwitcherTextColor(): AppColorToken = unselectedSwitcherTextColor
    fun unselectedText(): AppColorToken = unselectedText
}

/** Theme colours used by the match and profile screens. */
object AppColors {
    /**
     * Uses the accent pair, which accentMain, action, backgroundAccent, buttonBackground,
     * gradientStart and textAccent in this object share.
     */
    val accent = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val accentMain = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val action = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    /**
     * The away and home shirt tokens use the same pairs as AppTheme's away and home tokens, with
     * the text-on-accent pair for their text.
     */
    val awayShirt = AppColorToken(R.color.theme_away_light, R.color.theme_away_dark)
    val awayShirtText = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    val background = AppColorToken(R.color.theme_background_primary_light, R.color.theme_background_primary_dark)
    /**
     * Uses the secondary background pair; backgroundQuaternary, backgroundSecondary and
     * headerBackground are the same.
     */
    val background2MiddleLevel = AppColorToken(R.color.theme_background_secondary_light, R.color.theme_background_secondary_dark)
    val backgroundAccent = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val backgroundQuaternary = AppColorToken(R.color.theme_background_secondary_light, R.color.theme_background_secondary_dark)
    val backgroundSecondary = AppColorToken(R.color.theme_background_secondary_light, R.color.theme_background_secondary_dark)
    /**
     * Uses the inverse text pair, like textInverse below.
     */
    val baseInverse = AppColorToken(R.color.theme_text_inverse_light, R.color.theme_text_inverse_dark)
    /**
     * Uses the white pair, shared only with teamLogoBackground.
     */
    val baseWhite = AppColorToken(R.color.theme_white_light, R.color.theme_white_dark)
    val border = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    val buttonBackground = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val cardBackground = AppColorToken(R.color.theme_surface_light, R.color.theme_surface_dark)
    /**
     * Uses the primary text pair; headerText, labelText, primary, textOnSurface and textPrimary
     * repeat it.
     */
    val contentMain0 = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val divider = AppColorToken(R.color.theme_divider_light, R.color.theme_divider_dark)
    val formationNameBackground = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    /**
     * The gradient runs from the accent pair in gradientStart to the secondary accent pair here.
     */
    val gradientEnd = AppColorToken(R.color.theme_accent_secondary_light, R.color.theme_accent_secondary_dark)
    val gradientStart = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val headerBackground = AppColorToken(R.color.theme_background_secondary_light, R.color.theme_background_secondary_dark)
    val headerText = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val homeShirt = AppColorToken(R.color.theme_home_light, R.color.theme_home_dark)
    val homeShirtText = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    /**
     * Uses the icon pair, repeated by iconPrimary and iconTint, while iconOnAccent uses the
     * text-on-accent pair.
     */
    val iconColor = AppColorToken(R.color.theme_icon_light, R.color.theme_icon_dark)
    val iconOnAccent = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    val iconPrimary = AppColorToken(R.color.theme_icon_light, R.color.theme_icon_dark)
    val iconTint = AppColorToken(R.color.theme_icon_light, R.color.theme_icon_dark)
    val labelBackground = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    val labelText = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val loadingPlaceholder = AppColorToken(R.color.theme_placeholder_light, R.color.theme_placeholder_dark)
    val ownGoal = AppColorToken(R.color.theme_live_light, R.color.theme_live_dark)
    val primary = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val screenBackground = AppColorToken(R.color.theme_background_primary_light, R.color.theme_background_primary_dark)
    val secondary = AppColorToken(R.color.theme_text_secondary_light, R.color.theme_text_secondary_dark)
    /**
     * The skeleton's accent is the surface variant pair and its background the placeholder pair,
     * which AppTheme.skeleton also uses.
     */
    val skeletonAccent = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    val skeletonBackground = AppColorToken(R.color.theme_placeholder_light, R.color.theme_placeholder_dark)
    val strokePrimary = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    val surface = AppColorToken(R.color.theme_surface_light, R.color.theme_surface_dark)
    /**
     * Uses the surface variant pair, like formationNameBackground, labelBackground, skeletonAccent
     * and surfaceVariant.
     */
    val surfaceSecondaryElevationHigh = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    val surfaceVariant = AppColorToken(R.color.theme_surface_variant_light, R.color.theme_surface_variant_dark)
    val teamLogoBackground = AppColorToken(R.color.theme_white_light, R.color.theme_white_dark)
    val textAccent = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val textInverse = AppColorToken(R.color.theme_text_inverse_light, R.color.theme_text_inverse_dark)
    /**
     * Uses the tertiary text pair.
     */
    val textMuted = AppColorToken(R.color.theme_text_tertiary_light, R.color.theme_text_tertiary_dark)
    val textOnAccent = AppColorToken(R.color.theme_text_on_accent_light, R.color.theme_text_on_accent_dark)
    val textOnSurface = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val textPrimary = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val textSecondary = AppColorToken(R.color.theme_text_secondary_light, R.color.theme_text_secondary_dark)
}

/** Theme colours used by the squad and last-matches widgets. */
object AppColor {
    /**
     * A smaller set on the same pairs as AppTheme's like-named tokens; AppColor.primary and
     * AppColor.textPrimary are equal.
     */
    val accent = AppColorToken(R.color.theme_accent_light, R.color.theme_accent_dark)
    val backgroundPrimary = AppColorToken(R.color.theme_background_primary_light, R.color.theme_background_primary_dark)
    val backgroundSecondary = AppColorToken(R.color.theme_background_secondary_light, R.color.theme_background_secondary_dark)
    val border = AppColorToken(R.color.theme_border_light, R.color.theme_border_dark)
    /**
     * Uses the primary text pair, not the accent pair.
     */
    val primary = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    /**
     * Uses the secondary text pair, equal to textSecondary below.
     */
    val secondary = AppColorToken(R.color.theme_text_secondary_light, R.color.theme_text_secondary_dark)
    val textPrimary = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
    val textSecondary = AppColorToken(R.color.theme_text_secondary_light, R.color.theme_text_secondary_dark)
}

/** Theme colours of the common bottom sheets. */
object CommonTheme {
    /**
     * Uses the icon pair, equal to AppTheme.icon.
     */
    val closeIconColor = AppColorToken(R.color.theme_icon_light, R.color.theme_icon_dark)
    /**
     * Uses the primary text pair, equal to AppTheme.textPrimary.
     */
    val titleColor = AppColorToken(R.color.theme_text_primary_light, R.color.theme_text_primary_dark)
}
