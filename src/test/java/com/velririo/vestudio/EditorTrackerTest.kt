/*
 * Robolectric tests for the app's editor tracker. They build the app's settings list, apply its
 * filter and tracker config, and bind the tracker through the generated accessor. Each test then
 * replays the event names the editor would dispatch while a tool is current and counts names in
 * Host.loggedEvents(). The tests check that a change is logged only when its tool is accepted,
 * that cancel drops it, and that a second accept does not log it again.
 */
package com.velririo.vestudio

import com.velririo.vestudio.utils.FirebaseEventTracker
import com.velririo.vestudio.utils.ImgLySettingsConfig
import com.velririo.vestudio.utils.`$FirebaseEventTracker_EventAccessor`
import ly.img.android.pesdk.backend.model.config.Asset
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings
import ly.img.android.pesdk.backend.model.state.FilterSettings
import ly.img.android.pesdk.backend.model.state.FocusSettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the editor tracker on Home's settings list logs, and when. */
@RunWith(RobolectricTestRunner::class)
class EditorTrackerTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh settings list.
     */
    private val settings = ImgLySettingsConfig.buildConfig()

    @Before
    fun setUp() {
        Host.device()
        ImgLySettingsConfig.configFilter(settings)
        ImgLySettingsConfig.configTracker(settings)
        val accessor = `$FirebaseEventTracker_EventAccessor`()
        settings.bindEventSet(accessor)
        // The tracker only sees dispatched events after it is added through the bound accessor.
        accessor.add(settings.eventTracker)
    }

    @After
    fun tearDown() = Host.reset()

    /** The editor's user in [tool]: each event as the engine dispatches it. */
    private fun use(tool: String, vararg events: String) {
        // The current tool is set before dispatching, because the tracker ties each event to the
        // tool that is open.
        settings.getSettingsModel(UiStateMenu::class.java).currentTool = tool
        events.forEach { settings.dispatchEvent(it) }
    }

    private fun logged(name: String) = Host.loggedEvents().count { it == name }

    @Test
    fun acceptLogsOnceCancelDropsAndAspectsMatchByTheirHash() {
        settings.getSettingsModel(FilterSettings::class.java).filter = settings.config.getAsset("filter_korben")
        // The second accept finds nothing pending, so the filter is logged once.
        use("FilterToolPanel", "FilterSettings.FILTER", "UiStateMenu.ACCEPT_AND_LEAVE", "UiStateMenu.ACCEPT_AND_LEAVE")
        assertEquals(1, logged("filter_korben"))

        settings.getSettingsModel(ColorAdjustmentSettings::class.java).brightness = 0.5f
        use("AdjustmentToolPanel", "ColorAdjustmentSettings.BRIGHTNESS", "UiStateMenu.CANCEL_CLICKED")
        // Accepting after a cancel must not log the change that was cancelled.
        use("AdjustmentToolPanel", "UiStateMenu.ACCEPT_AND_LEAVE")
        assertEquals(0, logged("adjust_brightness"))

        // An aspect prints as "Asset@<hash>", the hash naming the aspect.
        val transform = settings.getSettingsModel(TransformSettings::class.java)
        // The aspect is made from the hash string used in the mapping below.
        transform.aspectConfig = Asset("83a11")
        use("TransformToolPanel", "TransformSettings.ASPECT", "UiStateMenu.CANCEL_CLICKED")
        // As with brightness, the cancelled aspect change stays dropped on the next accept.
        use("TransformToolPanel", "UiStateMenu.ACCEPT_AND_LEAVE")
        assertEquals(0, logged("transform_square"))

        // Each hash is paired with the event name the tracker must log once that aspect is
        // accepted.
        mapOf(
            "ffffffe0" to "transform_custom", "83a11" to "transform_square", "275305d1" to "transform_16_9",
            "5d7a2c0a" to "transform_4_3", "7b693f" to "transform_3_2"
        ).forEach { (hash, event) ->
            transform.aspectConfig = Asset(hash)
            use("TransformToolPanel", "TransformSettings.ASPECT", "UiStateMenu.ACCEPT_AND_LEAVE")
            // Only the last logged event is checked, so each pass checks the event for its own
            // aspect.
            assertEquals(event, Host.loggedEvents().last())
        }
        transform.orientationRotation = 90
        // A rotation is logged once, even with two accepts.
        use("TransformToolPanel", "TransformSettings.ROTATION", "UiStateMenu.ACCEPT_AND_LEAVE", "UiStateMenu.ACCEPT_AND_LEAVE")
        assertEquals(1, logged("transform_rotate"))
    }

    @Test
    fun aTrackerAddedLateIsGivenTheFocusStateSoFar() {
        settings.getSettingsModel(FocusSettings::class.java).focusMode = FocusSettings.Mode.RADIAL
        // The mode change is recorded while only the first tracker is bound.
        use("FocusToolPanel", "FocusSettings.MODE")
        val late = `$FirebaseEventTracker_EventAccessor`()
        settings.bindEventSet(late)
        late.add(FirebaseEventTracker())
        use("FocusToolPanel", "UiStateMenu.ACCEPT_AND_LEAVE")
        // Both trackers log on accept, which gives a count of 2 and shows the late tracker was
        // given the mode set before it was added.
        assertEquals(2, logged("FOCUS_RADIAL"))
    }
}
