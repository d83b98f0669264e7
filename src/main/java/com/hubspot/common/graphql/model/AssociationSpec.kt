package com.hubspot.common.graphql.model
