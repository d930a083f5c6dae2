package app.mapper

import app.mapping.RequestFactory
import app.story.Persona
import com.zensara.local.models.PersonaEntity

/** A persona as a new Personas row of the story storyId. */
fun Persona.toCharacterEntity(storyId: Long): PersonaEntity = RequestFactory.toCharacter(this, storyId)
