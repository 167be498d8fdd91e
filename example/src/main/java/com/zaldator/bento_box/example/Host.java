/*
 * Builds a command-line driver over the loaded mod that keeps one server-side level and one player
 * for the whole session. main either runs data generation into the folder given after --data and
 * stops, or prints the mod's items, menu types and creative tabs and then feeds each non-blank
 * input line to run. run acts on the shared player, its inventory, open menu and screen, cooldowns
 * and curios inventory, printing each outcome. Commands see what earlier ones changed, so a menu
 * must be opened with sneak-use before shift-click can move anything.
 */
package com.zaldator.bento_box.example;

import com.zaldator.bento_box.BentoBox;
import com.zaldator.bento_box.Item.BentoBoxItem;
import com.zaldator.bento_box.ModelProvider.BentoBoxDataGenerators;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.ItemStackHandler;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICurio;

/** The host's part: loads the mod as Forge would, then plays its jobs from commands typed one a line. */
public class Host {
    private static final String USAGE = "commands: give <item id> [count], select <0-8>, show, use, sneak-use, "
            + "shift-click <menu slot>, close, hunger <0-20>, tick [n], tooltip [shift], equip, die, quit";

    /**
     * false marks the level as the server side, the same flag the tests pass for a server use.
     */
    private final Level level = new Level(false);
    private final ServerPlayer player = new ServerPlayer();
    private final Inventory inventory = player.m_150109_();

    public static void main(String[] args) throws Exception {
        IEventBus bus = FMLJavaModLoadingContext.load(BentoBox.class, BentoBox.class, BentoBoxDataGenerators.class);
        // Data mode needs exactly two arguments. Both data flags are set, so the recipe,
        // advancement and item models are all written.
        if (args.length == 2 && args[0].equals("--data")) {
            DataGenerator generator = new DataGenerator(new PackOutput(Path.of(args[1])));
            bus.post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
            generator.run().forEach(path -> System.out.println("wrote " + path));
            return;
        }
        modKeys(BuiltInRegistries.f_257033_).forEach(id -> System.out.println("item " + id + ": " + describe(BuiltInRegistries.f_257033_.get(id).m_7968_())));
        modKeys(BuiltInRegistries.MENU).forEach(id -> System.out.println("menu type " + id));
        for (ResourceLocation id : modKeys(BuiltInRegistries.CREATIVE_MODE_TAB)) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            System.out.println("creative tab " + id + ": " + tab.getDisplayName().getString() + ", icon " + describe(tab.getIconItem())
                    + ", items " + tab.getDisplayItems().stream().map(Host::describe).toList());
        }
        Host host = new Host();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Reading stops at end of input or at a line that trims to quit; blank lines are skipped
        // without an echo.
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.println("> " + line.trim());
                host.run(line.trim().split("\\s+"));
            }
        }
    }

    private static List<ResourceLocation> modKeys(Registry<?> registry) {
        // Keeps only ids in the mod's namespace, so entries from other namespaces are not printed.
        return registry.keys().stream().filter(id -> id.namespace().equals(BentoBox.MODID)).toList();
    }

    private static String describe(ItemStack stack) {
        // An empty stack reads as nothing; otherwise the text is the count, a space, then the
        // name.
        return stack.m_41619_() ? "nothing" : stack.m_41613_() + " " + stack.m_41786_().getString();
    }

    private void run(String[] words) {
        // The second word counts as a number only if it is one to four digits, otherwise -1. Every
        // range checked below starts at 0, so -1 always falls outside, and words like -2 or 12345
        // also give -1.
        int number = words.length > 1 && words[1].matches("\\d{1,4}") ? Integer.parseInt(words[1]) : -1;
        // Taken before the command runs, so equip can still report on this stack object after
        // clearing its slot.
        ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
        switch (words[0]) {
            case "give" -> {
                Item item = words.length < 2 ? null : BuiltInRegistries.f_257033_.get(new ResourceLocation(words[1]));
                // A missing id or a lookup that gives null yields an empty stack. A count word of
                // 0 does too, so all of these fall to the same message.
                ItemStack stack = item == null ? ItemStack.f_41583_ : new ItemStack(item, words.length > 2 && words[2].matches("\\d{1,4}") ? Integer.parseInt(words[2]) : 1);
                // Described before m_36054_ runs, since that call shrinks the stack by what it
                // places; the remainder is then printed as what did not fit.
                String given = describe(stack);
                System.out.println(stack.m_41619_() ? "give takes a known item id and a count of at least 1"
                        : inventory.m_36054_(stack) ? "gave " + given : "gave " + given + ", " + stack.m_41613_() + " did not fit");
            }
            case "select" -> {
                // An out-of-range slot keeps the current selection.
                inventory.selected = number >= 0 && number <= 8 ? number : inventory.selected;
                System.out.println(number >= 0 && number <= 8 ? "holding " + describe(player.m_21120_(InteractionHand.MAIN_HAND)) : "select takes a hotbar slot from 0 to 8");
            }
            case "show" -> {
                for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
                    if (!inventory.getItem(slot).m_41619_()) {
                        System.out.println("slot " + slot + (slot == inventory.selected ? " (held)" : "") + ": " + describe(inventory.getItem(slot)));
                    }
                }
                System.out.println("food level " + player.getFoodLevel());
                printBox(held);
            }
            case "use", "sneak-use" -> {
                // Only messages added by this use are printed, found from the count taken here.
                int messages = player.messages().size();
                // The shift key picks the path: the box opens its menu on sneak-use and eats on
                // use.
                player.setShiftKeyDown(words[0].equals("sneak-use"));
                System.out.println("result " + held.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).getResult());
                player.messages().subList(messages, player.messages().size()).forEach(message -> System.out.println("message: " + message.getString()));
                // The branch follows the sneak state set above. A plain use shows food and box,
                // and a sneak-use shows the screen it opened, if any.
                if (!player.m_6144_()) {
                    System.out.println("food level " + player.getFoodLevel());
                    printBox(held);
                } else if (player.screen != null) {
                    GuiGraphics graphics = new GuiGraphics();
                    // Draws the screen once at mouse 0,0 with partial tick 0, then prints the
                    // recorded drawing lines.
                    player.screen.m_88315_(graphics, 0, 0, 0);
                    graphics.lines().forEach(line -> System.out.println("  " + line));
                }
                // Released again so later commands do not run sneaking.
                player.setShiftKeyDown(false);
            }
            case "shift-click" -> {
                if (player.containerMenu == null) {
                    System.out.println("no menu is open");
                } else if (number < 0 || number >= player.containerMenu.f_38839_.size() || !player.containerMenu.f_38839_.get(number).m_6657_()) {
                    System.out.println("menu slot " + words[1] + " is empty");
                } else {
                    ItemStack moved = player.containerMenu.m_7648_(player, number);
                    System.out.println(moved.m_41619_() ? "nothing moved" : "moved " + describe(moved));
                    printBox(held);
                }
            }
            case "close" -> {
                // Closing only clears the two references.
                player.containerMenu = null;
                player.screen = null;
                System.out.println("closed");
            }
            case "hunger" -> {
                player.setFoodLevel(number >= 0 && number <= 20 ? number : player.getFoodLevel());
                System.out.println(number >= 0 && number <= 20 ? "food level " + number : "hunger takes a food level from 0 to 20");
            }
            case "tick" -> {
                // With no count, one tick passes; a bad count gives -1, which is clamped to 0.
                // Only the player's cooldowns advance.
                int ticks = words.length == 1 ? 1 : Math.max(number, 0);
                for (int i = 0; i < ticks; i++) {
                    player.m_36335_().tick();
                }
                System.out.println(ticks + " ticks passed");
            }
            case "tooltip" -> {
                List<Component> lines = new ArrayList<>();
                // The static shift flag is set for this one tooltip call and cleared straight
                // after.
                Screen.setShiftDown(words.length > 1 && words[1].equals("shift"));
                held.m_41720_().m_7373_(held, level, lines, TooltipFlag.NORMAL);
                Screen.setShiftDown(false);
                lines.forEach(line -> System.out.println("tooltip: " + line.getString() + " (colour " + line.getStyle().color() + ")"));
                System.out.println(lines.size() + " tooltip lines");
            }
            case "equip" -> {
                if (!held.m_41619_()) {
                    // The hotbar slot is emptied first and the same stack object is equipped, so
                    // the print below shows the tag equipping gave it.
                    inventory.setItem(inventory.selected, ItemStack.f_41583_);
                    CuriosApi.getCuriosInventory(player).orElseThrow().equip(held);
                }
                System.out.println(held.m_41619_() ? "nothing in hand to equip" : "equipped " + describe(held) + ", tag " + held.m_41783_());
            }
            // Each equipped stack is printed with its drop rule; ALWAYS_KEEP reads as kept, and
            // any other rule reads as dropped.
            case "die" -> CuriosApi.getCuriosInventory(player).orElseThrow().dropOnDeath(new DamageSource("generic")).forEach((stack, rule) ->
                    System.out.println(describe(stack) + ": " + (rule == ICurio.DropRule.ALWAYS_KEEP ? "kept" : "dropped") + " (" + rule + ")"));
            default -> System.out.println(USAGE);
        }
    }

    /** Prints the held box's contents as saved in its BentoBoxInventory tag. */
    private static void printBox(ItemStack held) {
        if (held.m_41720_() instanceof BentoBoxItem) {
            // A zero-slot handler takes its size from the saved tag when the tag gives one, so a
            // box with no tag or no BentoBoxInventory entry reads as empty.
            ItemStackHandler contents = new ItemStackHandler(0);
            contents.deserializeNBT(held.m_41783_() == null ? new CompoundTag() : held.m_41783_().getCompound("BentoBoxInventory"));
            List<String> slots = new ArrayList<>();
            for (int slot = 0; slot < contents.getSlots(); slot++) {
                if (!contents.getStackInSlot(slot).m_41619_()) {
                    slots.add(slot + ": " + describe(contents.getStackInSlot(slot)));
                }
            }
            // Filled slots print as index, colon and description, joined by commas.
            System.out.println("box: " + (slots.isEmpty() ? "empty" : String.join(", ", slots)));
        }
    }
}
