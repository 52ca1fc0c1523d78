// Stand-in for the game's registry access under its intermediary name.
package net.minecraft;

public interface class_7157 {
}
