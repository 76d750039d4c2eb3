package net.minecraft.client.main;

import dev.architectury.platform.Mod;
import dev.architectury.platform.Platform;
import dev.architectury.platform.client.ConfigurationScreenRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;

/**
 * Stand-in for the game's start: runs each mod's client entrypoints, opens AutoSwap's config screen from a
 * mod list, then plays the input lines that README names and prints the open screen's title after each.
 */
public final class Main {

    public static void main(String[] args) throws Exception {
        final Minecraft minecraft = start();
        final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        double x = 0;
        double y = 0;
        int button = 0;
        for (String line = input.readLine(); line != null && minecraft.screen != null; line = input.readLine()) {
            final String[] words = line.trim().split(" ");
            final Screen screen = minecraft.screen;
            final double lastX = x;
            final double lastY = y;
            if (words[0].matches("click|drag|release|scroll")) {
                x = Double.parseDouble(words[1]);
                y = Double.parseDouble(words[2]);
            }
            switch (words[0]) {
                case "click" -> {
                    button = words.length > 3 ? Integer.parseInt(words[3]) : 0;
                    screen.mouseClicked(new MouseButtonEvent(x, y, button), false);
                }
                case "drag" -> screen.mouseDragged(new MouseButtonEvent(x, y, button), x - lastX, y - lastY);
                case "release" -> screen.mouseReleased(new MouseButtonEvent(x, y, button));
                case "scroll" -> screen.mouseScrolled(x, y, 0, Double.parseDouble(words[3]));
                case "key" -> screen.keyPressed(new KeyEvent(Integer.parseInt(words[1])));
                case "type" -> line.trim().substring(5).chars().forEach(c -> screen.charTyped((char) c));
                case "join" -> {
                    minecraft.player = new LocalPlayer();
                    minecraft.gameMode = new MultiPlayerGameMode();
                }
                case "shot" -> {
                    final GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(screen.width, screen.height);
                    screen.extractRenderState(graphics, (int) x, (int) y, 0);
                    ImageIO.write(graphics.getImage(), "png", new File(words[1]));
                }
                default -> System.out.println("unknown input: " + line);
            }
            System.out.println(minecraft.screen == null ? "(no screen)" : minecraft.screen.getTitle().getString());
        }
    }

    /** Loads the mods, binds default components as loading ends, and opens AutoSwap's config screen from a mod list. */
    public static Minecraft start() throws ReflectiveOperationException {
        for (Mod mod : Platform.getMods()) {
            for (String entrypoint : mod.getEntrypoints("client")) {
                ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        }
        Holder.Reference.bindComponents(true);
        final Minecraft minecraft = new Minecraft();
        final ConfigurationScreenRegistry.ScreenProvider provider = ConfigurationScreenRegistry.getProvider(Platform.getMod("autoswap"));
        final Screen modList = new Screen(Component.literal("Mods")) {
            @Override
            protected void init() {
                addRenderableWidget(Button.builder(Component.literal("Configure AutoSwap"), b -> minecraft.setScreen(provider.provide(this)))
                        .bounds(width / 2 - 60, height / 2 - 10, 120, 20).build());
            }
        };
        minecraft.setScreen(provider.provide(modList));
        return minecraft;
    }
}
