// Stand-in for Minecraft 1.18.2's Matrix4f: holds nothing; not the real game.
package com.mojang.math;

/**
 * No values, unlike the game.
 */
public class Matrix4f {
}
