package com.dormelin.hohoda;

/**
 * 项目占位
 */
public final class Placeholder {
}
