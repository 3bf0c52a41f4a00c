package com.mitetec.livelecture.view

/** The "llv2" live class in its room form (roomImpl); the home starts the pose model download before it. */
class AntStudentLiveClassV3Activity : AntStudentLiveClassV2Activity()
