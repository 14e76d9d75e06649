// Plain stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootTable: pools of item entries with constant rolls and counts, read from data/<ns>/loot_tables.
package net.minecraft.world.level.storage.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    private final JsonArray pools;

    private LootTable(JsonArray pools) { this.pools = pools; }

    /** The table at data/<ns>/loot_tables/<path>.json; an absent one drops nothing. */
    public static LootTable get(ResourceLocation id) {
        String file = "data/" + id.getNamespace() + "/loot_tables/" + id.m_135815_() + ".json";
        try (InputStream in = LootTable.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) return new LootTable(new JsonArray());
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new LootTable(json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray());
        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
    }

    /**
     * Reads only item name, weight and a constant set_count; conditions, quality, bonus rolls and
     * other functions are ignored, and stacks are not split at their maximum size as Minecraft
     * does.
     */
    public List<ItemStack> getRandomItems(RandomSource random) {
        List<ItemStack> drops = new ArrayList<>();
        for (JsonElement p : pools) {
            JsonObject pool = p.getAsJsonObject();
            JsonArray entries = pool.getAsJsonArray("entries");
            int total = 0;
            for (JsonElement e : entries) total += weight(e.getAsJsonObject());
            // rolls must be a plain integer; Minecraft also takes ranges such as uniform.
            for (int roll = 0; roll < pool.get("rolls").getAsInt() && total > 0; roll++) {
                int pick = random.m_188503_(total);
                for (JsonElement e : entries) {
                    JsonObject entry = e.getAsJsonObject();
                    if ((pick -= weight(entry)) >= 0) continue;
                    int count = 1;
                    if (entry.has("functions")) for (JsonElement f : entry.getAsJsonArray("functions"))
                        if (f.getAsJsonObject().get("function").getAsString().equals("minecraft:set_count")) count = f.getAsJsonObject().get("count").getAsInt();
                    drops.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString())), count));
                    break;
                }
            }
        }
        return drops;
    }

    private static int weight(JsonObject entry) { return entry.has("weight") ? entry.get("weight").getAsInt() : 1; }
}
