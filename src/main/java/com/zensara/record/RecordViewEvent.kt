package com.zensara.record

/** A one-time event of the record screen, handed to RecordFragment.onViewEvent. */
abstract class RecordViewEvent
