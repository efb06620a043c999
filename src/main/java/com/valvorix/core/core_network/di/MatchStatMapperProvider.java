/*
 * Offers a static helper that obtains a MatchStatMapper from the mapper module's
 * provideMatchTableBracketsMapper, handing it a MatchSummaryMapper, a PlayoffBracketMapper and a
 * DateParser. A null result from the module is not passed on but raises NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.core.core_network.mapper.MatchStatMapper;
import com.valvorix.core.core_network.mapper.MatchSummaryMapper;
import com.valvorix.core.core_network.mapper.PlayoffBracketMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchStatMapperProvider implements Factory {
    public static MatchStatMapper provideMatchStatMapper(MapperModule mapperModule, MatchSummaryMapper matchSummaryMapper, PlayoffBracketMapper playoffBracketMapper, DateParser dateParser) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTableBracketsMapper(matchSummaryMapper, playoffBracketMapper, dateParser));
    }
}
