package app.defaults

import app.story.Persona
import app.tracks.TrackDefaults

/** The default personas of a new story (app.tracks.TrackDefaults). */
fun createLeftItem(): Persona = TrackDefaults.createLeftItem()

fun createRightItem(): Persona = TrackDefaults.createRightItem()

fun createUnsetItem(): Persona = TrackDefaults.createUnsetItem()
