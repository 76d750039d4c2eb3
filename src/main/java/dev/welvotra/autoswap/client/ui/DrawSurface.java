/*
 * Drawing operations the UI views need, kept free of the game's graphics classes; beginClip and
 * endClip bracket draws that must stay within a rectangle.
 */
package dev.welvotra.autoswap.client.ui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public interface DrawSurface {

    void fill(int left, int top, int right, int bottom, int color);

    void drawText(Component text, int x, int y, int color);

    void drawCenteredText(Component text, int centerX, int y, int color);

    void beginClip(int left, int top, int right, int bottom);

    void endClip();

    void drawItem(ItemStack stack, int x, int y);
}
