// Plain stand-in for Forge's net.minecraftforge.fml.config.IConfigSpec: what a mod registers as a config.
package net.minecraftforge.fml.config;

public interface IConfigSpec<T extends IConfigSpec<T>> {
}
