/*
 * Lays out a screen for typing an item id and draws its backdrop and title; the field and button
 * positions are read back through the getters.
 */
package dev.welvotra.autoswap.client.ui.picker;

import dev.welvotra.autoswap.client.ui.DrawSurface;
import dev.welvotra.autoswap.client.ui.ScreenStyleConstants;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.network.chat.Component;

@Getter
@RequiredArgsConstructor
public final class OffhandInputView {
    private final Component title;
    private int fieldX;
    private int fieldY;
    private int confirmButtonX;
    private int cancelButtonX;
    private int buttonsY;

    public void updateLayout(final int width, final int height) {
        // All x positions are offsets from the screen center: the field starts 110 left of it, the
        // confirm and cancel buttons at -84 and +4; the buttons sit 28 below the field.
        fieldX = width / 2 - 110;
        fieldY = height / 2 - 20;
        confirmButtonX = width / 2 - 84;
        cancelButtonX = width / 2 + 4;
        buttonsY = fieldY + 28;
    }

    public void render(final DrawSurface surface, final int width, final int height) {
        surface.fill(0, 0, width, height, ScreenStyleConstants.COLOR_BACKDROP);
        // The title sits 20 above the field, so updateLayout must have run first.
        surface.drawCenteredText(title, width / 2, fieldY - 20, ScreenStyleConstants.COLOR_TITLE);
    }
}
