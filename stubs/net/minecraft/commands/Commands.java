// Plain stand-in for Minecraft's net.minecraft.commands.Commands: runs `fillbiome x1 y1 z1 x2 y2 z2 <biome>` (permission 2).
package net.minecraft.commands;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class Commands {
    /** Returns how many 4-block biome cells changed; 0 for a command that fails. */
    public int m_230957_(CommandSourceStack source, String command) {
        String[] args = (command.startsWith("/") ? command.substring(1) : command).trim().split("\\s+");
        // Only fillbiome runs here; Minecraft's Commands runs any registered command.
        if (!args[0].equals("fillbiome") || args.length != 8 || source.permission() < 2) return 0;
        ResourceLocation id = ResourceLocation.m_135820_(args[7]);
        Holder<Biome> biome = id == null ? null : source.getServer().biomes().getHolder(id);
        if (biome == null) return 0;
        int[] c = new int[6];
        try { for (int i = 0; i < 6; i++) c[i] = Integer.parseInt(args[i + 1]); } catch (NumberFormatException e) { return 0; }
        int changed = 0;
        for (int x = Math.min(c[0], c[3]) >> 2; x <= Math.max(c[0], c[3]) >> 2; x++)
            for (int y = Math.min(c[1], c[4]) >> 2; y <= Math.max(c[1], c[4]) >> 2; y++)
                for (int z = Math.min(c[2], c[5]) >> 2; z <= Math.max(c[2], c[5]) >> 2; z++)
                    if (source.getLevel().setBiome(new BlockPos(x << 2, y << 2, z << 2), biome)) changed++;
        return changed;
    }
}
