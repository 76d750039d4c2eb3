/*
 * Starts a stubbed game with the mod's config screen open and plays input lines on it; shows
 * renders the current screen, mouse at the origin, and is true only when every given text was
 * drawn inside the clip.
 */
package dev.welvotra.autoswap.client.screen;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.main.Main;

final class TestClient {

    final Minecraft minecraft = Main.start();

    TestClient() throws ReflectiveOperationException {
    }

    void run(final String... lines) {
        for (final String line : lines) {
            Main.play(minecraft, line);
        }
    }

    GuiGraphicsExtractor render() {
        final GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(Minecraft.WIDTH, Minecraft.HEIGHT);
        minecraft.screen.extractRenderState(graphics, 0, 0, 0);
        return graphics;
    }

    boolean shows(final String... texts) {
        return render().getTextColors().keySet().containsAll(List.of(texts));
    }
}
