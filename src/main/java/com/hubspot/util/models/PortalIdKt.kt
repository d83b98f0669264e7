package com.hubspot.util.models
