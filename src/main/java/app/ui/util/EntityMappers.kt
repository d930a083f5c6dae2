package app.ui.util

import app.avatar.AvatarStyle
import app.story.Persona
import app.story.PersonaSide
import app.story.Story
import app.video.ImageOrientation
import app.video.TypingIndicator
import app.video.TypingSpeed
import com.zensara.local.models.PersonaEntity
import com.zensara.local.models.StoryEntity

/** A Stories row as a Story (settings enums from their stored ordinals), without personas or messages. */
fun StoryEntity.toStory(): Story = Story(
    id ?: 0L,
    storyName,
    date,
    selected,
    isDarkMode,
    ImageOrientation.values()[videoFormat],
    TypingSpeed.values()[videoSpeed],
    TypingIndicator.values()[videoInputType],
    isKeyBoardSoundActivated,
    isCorrectionActivated,
    visibleStoryName,
    lastUpdate,
    backgroundFile,
    lastGeneration,
    generatedUri,
)

/** A Story as its Stories row (enums stored by ordinal). */
fun Story.toEntity(): StoryEntity = StoryEntity(
    id,
    storyName,
    date,
    darkMode,
    videoFormat.ordinal,
    videoSpeed.ordinal,
    videoInputType.ordinal,
    keyBoardSoundActivated,
    correctionActivated,
    selected,
    visibleStoryName,
    // The column is NOT NULL: a cleared background (null) is stored as none, "".
    backgroundFilePath ?: "",
    lastUpdate,
    lastGeneration,
    generatedUri,
)

/** A Personas row as a Persona (side and reception sound from their stored ordinals). */
fun PersonaEntity.toPersona(): Persona = Persona(
    id ?: 0L,
    PersonaSide.values()[type],
    name,
    color,
    textColor,
    avatarFile,
    AvatarStyle.values()[soundId],
    storyId,
)
