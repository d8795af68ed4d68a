/*
 * Reads stored rate lists from the repository and returns them as DTOs, while saving takes and
 * returns the entity itself. getAllRateLists streams every row through convertToDTO, which copies
 * six fields one by one. A field added to the entity therefore reaches callers only once it is
 * also copied in convertToDTO.
 */
package ttc.driver.service;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ttc.driver.dto.RateListDTO;
import ttc.driver.entity.RateList;
import ttc.driver.repository.RateListRepository;

@Service
public class RateListService {
    @Autowired
    private RateListRepository rateListRepository;

    public List<RateListDTO> getAllRateLists() {
        return rateListRepository.findAll().stream()
                .map(this::convertToDTO)
                .collect(Collectors.toList());
    }

    /**
     * The repository's result is returned as the entity, not converted, so callers of this method
     * see a different type than the list method gives them.
     */
    public RateList saveRateList(RateList rateList) {
        return rateListRepository.save(rateList);
    }

    // Method to convert RateList entity to DTO
    public RateListDTO convertToDTO(RateList rateList) {
        RateListDTO rateListDTO = new RateListDTO();
        rateListDTO.setId(rateList.getId());
        rateListDTO.setPct(rateList.getPct());
        rateListDTO.setPapers(rateList.getPapers());
        rateListDTO.setGbottles(rateList.getGbottles());
        rateListDTO.setBooks(rateList.getBooks());
        rateListDTO.setClothes(rateList.getClothes());
        return rateListDTO;
    }



}
