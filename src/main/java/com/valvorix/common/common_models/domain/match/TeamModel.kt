/*
 * Plain team identity with ids, name and logo, compared by reference only.
 */
package com.valvorix.common.common_models.domain.match

class TeamModel(val id: String, val tagId: String, val name: String, val logo: String)
