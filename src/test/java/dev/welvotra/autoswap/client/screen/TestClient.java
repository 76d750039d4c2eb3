package dev.welvotra.autoswap.client.screen;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.main.Main;

/**
 * The stand-in client started as the host starts it, driven as its input lines drive it.
 */
final class TestClient {

    final Minecraft minecraft = Main.start();

    TestClient() throws ReflectiveOperationException {
    }

    void click(final double x, final double y, final int button) {
        minecraft.screen.mouseClicked(new MouseButtonEvent(x, y, button), false);
    }

    void click(final double x, final double y) {
        click(x, y, 0);
    }

    void key(final int code) {
        minecraft.screen.keyPressed(new KeyEvent(code));
    }

    void type(final String text) {
        text.chars().forEach(c -> minecraft.screen.charTyped((char) c));
    }

    void scroll(final double y, final double delta) {
        minecraft.screen.mouseScrolled(200, y, 0, delta);
    }

    GuiGraphicsExtractor render() {
        final GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(Minecraft.WIDTH, Minecraft.HEIGHT);
        minecraft.screen.extractRenderState(graphics, 0, 0, 0);
        return graphics;
    }

    /** The texts shown, with their colours. */
    Map<String, Integer> texts() {
        return render().getTextColors();
    }

    String title() {
        return minecraft.screen.getTitle().getString();
    }
}
