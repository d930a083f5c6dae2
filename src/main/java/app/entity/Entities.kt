package app.entity

/** The Room entities under the names the story jobs import them by. */
typealias StoryEntity = com.zensara.local.models.StoryEntity
typealias Character = com.zensara.local.models.PersonaEntity
typealias CharacterEntity = com.zensara.local.models.PersonaEntity
typealias MessageEntity = com.zensara.local.models.PostedMessageEntity
