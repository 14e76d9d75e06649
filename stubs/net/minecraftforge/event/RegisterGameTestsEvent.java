// Plain stand-in for Forge's net.minecraftforge.event.RegisterGameTestsEvent: collects the classes whose @GameTest methods run.
package net.minecraftforge.event;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraftforge.eventbus.api.Event;

public class RegisterGameTestsEvent extends Event {
    private final Set<Class<?>> classes = new LinkedHashSet<>();

    public void register(Class<?> testClass) { classes.add(testClass); }
    public Set<Class<?>> getClasses() { return classes; }
}
