package notification

import app.export.ExportRepository

/** Imports story files into the stories screen (unzip, parse config.json, StoryExportSaver). */
class Notifier(val source: ExportRepository)
