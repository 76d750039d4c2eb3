package net.minecraft.client.main;

import dev.architectury.platform.*;
import dev.architectury.platform.client.ConfigurationScreenRegistry;
import java.io.*;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;

/** Stand-in for the game's start: runs the mods' entrypoints, opens the config screen, plays input lines. */
public final class Main {

    private static double x;
    private static double y;
    private static int button;

    /**
     * Unlike the game's own launcher, this reads input lines from standard input until they run
     * out or no screen is open, printing the open screen's title after each.
     */
    public static void main(String[] args) throws Exception {
        final Minecraft minecraft = start();
        final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null && minecraft.screen != null; line = input.readLine()) {
            play(minecraft, line.trim());
            System.out.println(minecraft.screen == null ? "(no screen)" : minecraft.screen.getTitle().getString());
        }
    }

    /** Plays one input line on the open screen. */
    public static void play(Minecraft minecraft, String line) {
        final String[] words = line.split(" ");
        final Screen screen = minecraft.screen;
        if (words[0].matches("click|drag|release|scroll")) {
            x = Double.parseDouble(words[1]);
            y = Double.parseDouble(words[2]);
        }
        switch (words[0]) {
            case "click" -> {
                button = words.length > 3 ? Integer.parseInt(words[3]) : 0;
                screen.mouseClicked(new MouseButtonEvent(x, y, button), false);
            }
            case "drag" -> screen.mouseDragged(new MouseButtonEvent(x, y, button), 0, 0);
            case "release" -> screen.mouseReleased(new MouseButtonEvent(x, y, button));
            case "scroll" -> screen.mouseScrolled(x, y, 0, Double.parseDouble(words[3]));
            case "key" -> screen.keyPressed(new KeyEvent(Integer.parseInt(words[1])));
            case "type" -> line.substring(5).chars().forEach(c -> screen.charTyped((char) c));
            case "join" -> minecraft.player = new LocalPlayer();
            case "shot" -> {
                final GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(screen.width, screen.height);
                screen.extractRenderState(graphics, (int) x, (int) y, 0);
                try {
                    ImageIO.write(graphics.getImage(), "png", new File(words[1]));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            default -> System.out.println("unknown input: " + line);
        }
    }

    /** Loads the mods, binds default components as loading ends, and opens AutoSwap's config screen. */
    public static Minecraft start() throws ReflectiveOperationException {
        for (Mod mod : Platform.getMods()) {
            for (String entrypoint : mod.getEntrypoints("client")) {
                ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        }
        // Components are bound only after every entrypoint has run, so code run during mod
        // initialization sees them unbound.
        Holder.Reference.bindComponents(true);
        final Minecraft minecraft = new Minecraft();
        minecraft.setScreen(ConfigurationScreenRegistry.getProvider(Platform.getMod("autoswap")).provide(null));
        return minecraft;
    }
}
