package com.zensara.settings;

/**
 * One-time events of the settings screen, handled by SettingsFragment.onViewEvent.
 */
public abstract class SettingsViewEvent {
}
