/*
 * Config row bound to one AutoSwapFeature of one AutoSwapConfig: it draws a hover-tinted panel,
 * the feature's translated label and an ON/OFF pill showing the feature's state, and flips that
 * state on a left click. contentY and height are fixed at construction, while screen position and
 * width are passed in at render time.
 */
package dev.welvotra.autoswap.client.ui.config.row;

import dev.welvotra.autoswap.client.LocalizedText;
import dev.welvotra.autoswap.client.ui.DrawSurface;
import dev.welvotra.autoswap.client.ui.ScreenPainter;
import dev.welvotra.autoswap.client.ui.ScreenStyleConstants;
import dev.welvotra.autoswap.config.AutoSwapConfig;
import dev.welvotra.autoswap.config.AutoSwapFeature;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.client.gui.Font;

import org.lwjgl.glfw.GLFW;

@RequiredArgsConstructor
public final class ToggleRow implements ConfigRow {
    private final AutoSwapConfig config;
    private final AutoSwapFeature feature;
    @Getter
    private final int contentY;
    @Getter
    private final int height;

    @Override
    public void render(DrawSurface surface, Font font, int left, int top, int width, int mouseX, int mouseY) {
        final boolean hovered = ScreenPainter.isInsideRect(mouseX, mouseY, left, top, left + width, top + height);
        final boolean enabled = feature.isEnabledIn(config);

        surface.fill(left, top, left + width, top + height,
                hovered ? ScreenStyleConstants.COLOR_PANEL_HOVER : ScreenStyleConstants.COLOR_PANEL);
        // Label dims when the master MOD_ENABLED switch is off, while the pill still shows this
        // feature's own stored state.
        final int labelColor = AutoSwapFeature.MOD_ENABLED.isEnabledIn(config)
                ? ScreenStyleConstants.COLOR_LABEL
                : ScreenStyleConstants.COLOR_LABEL_MUTED;
        surface.drawText(
                LocalizedText.getTranslatable(feature.getTranslationKey()),
                left + 8,
                top + (height - font.lineHeight) / 2,
                labelColor
        );
        ScreenPainter.drawPill(surface, font, enabled, left + width - ScreenStyleConstants.PILL_RIGHT_MARGIN, top + (height - ScreenStyleConstants.PILL_HEIGHT) / 2);
    }

    @Override
    public boolean consumeClick(double xInRow, double yInRow, int rowWidth, int button, Font font) {
        // Only the left button toggles; any other button returns false, leaving the click
        // unconsumed.
        if (button != GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            return false;
        }
        // Click position and row width are ignored, so a left click anywhere in the row flips the
        // feature, reading its current value before writing the inverse.
        feature.setEnabledIn(config, !feature.isEnabledIn(config));
        return true;
    }
}
